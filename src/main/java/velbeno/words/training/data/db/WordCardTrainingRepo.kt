package velbeno.words.training.data.db

/** My words as the word card and the trainings change them. */
interface WordCardTrainingRepo {
    /** The word counts as known from now on: it leaves the trainings as learned. */
    fun markWordAsKnown(meaningId: Long)
}

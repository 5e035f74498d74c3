package velbeno.words.training.data.db

import velbeno.words.words_data.data.model.UserWordLocal

/**
 * My words as the word card and the trainings change them. A training writes its answers into a
 * training copy of the words; they go into my words when the training is saved.
 */
interface WordCardTrainingRepo {
    /** The words the current training has changed, detached, sorted by their text. */
    val sortedTrainingUserWordsNoRealm: List<UserWordLocal>

    /** How many of my words are learned. */
    val learnedUserWordsCount: Int

    /** The word as the current training has left it, or as my words hold it. */
    fun getTrainingUserWord(meaningId: Long): UserWordLocal?

    /** The word counts as known from now on: it leaves the trainings as learned. */
    fun markWordAsKnown(meaningId: Long)

    /** The training copy's words go into my words, and the copy is emptied. */
    fun saveTrainingWords()

    /** A new training starts from my words as they are. */
    fun clearTrainingWords()
}

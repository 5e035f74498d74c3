package velbeno.words.logic.data

import velbeno.words.logic.model.PictureAlternative
import velbeno.words.logic.model.TextAlternative
import velbeno.words.logic.model.TrainingEvent

/** The words a training works on, the write-back of their learning state and the event log. */
interface TrainingDataSource {
    val userWords: UserWordArray

    fun findUserWord(meaningId: Long): UserWord?

    fun getLastTrainedUserWord(): UserWord?

    /** [trainedAt] in seconds, the clock of [velbeno.words.logic.utils.Platform]. */
    fun updateUserWord(meaningId: Long, trainingIntervalsNumber: Int, correctAnswersNumber: Int, trainedAt: Long)

    fun log(trainingEvent: TrainingEvent)

    fun generateTextAlternatives(meaningId: Long, count: Int): List<TextAlternative>

    fun generatePictureAlternatives(meaningId: Long, count: Int): List<PictureAlternative>
}

package velbeno.words.training.domain.result

import io.reactivex.Single
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.words_data.data.model.Level

/** What the results screen of a training shows and where it leads. */
interface ResultTrainingInteractor {
    /** The result of the finished training, as the training screen saved it. */
    fun loadResult(): Single<ResultTrainingData>

    /** My eagle level now, and the one after it (null at the top). */
    fun currentLevel(): Level
    fun nextLevel(): Level?

    /** The next daily task not done yet, or null. */
    fun nextExerciseId(): Int?

    /** Which trainings my words allow now. */
    fun trainingInfo(): TrainingInfo

    fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long)
}

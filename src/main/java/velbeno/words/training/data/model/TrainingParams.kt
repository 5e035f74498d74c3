package velbeno.words.training.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import velbeno.words.logic.training.MyWordsTrainingType

/** Which words a training takes, as the screens that start one ask for them. */
sealed class TrainingParams : Parcelable {

    /** New words of the feed's daily sprint. */
    @Parcelize
    object NewTraining : TrainingParams()

    /** Words of the feed's sprint that are due for repeating. */
    @Parcelize
    object RepeatTraining : TrainingParams()

    /** The server's daily task [taskId]; without one, the next task not done yet (the id is written back once known). */
    @Parcelize
    data class TaskTraining(var taskId: Int? = null) : TrainingParams()

    @Parcelize
    data class WordsetTraining(val wordsetId: Int, val trainingType: MyWordsTrainingType) : TrainingParams()

    /** All my words; [testMode] runs the test training over them. */
    @Parcelize
    data class AllWordsTraining(val trainingType: MyWordsTrainingType, val testMode: Boolean = false) : TrainingParams()

    @Parcelize
    data class MeaningsWordsTraining(val meaningIds: List<Long>, val trainingType: MyWordsTrainingType) : TrainingParams()

    @Parcelize
    object IrregularVerbsTraining : TrainingParams()
}

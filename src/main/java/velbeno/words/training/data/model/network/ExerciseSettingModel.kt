package velbeno.words.training.data.model.network

/** The exercise settings screen's state: the server's daily count and size, and this device's mechanics switches. */
data class ExerciseSettingModel(
    val dailyExerciseCount: Int,
    val enableWriting: Boolean,
    val enableListening: Boolean,
    val enableImageChoice: Boolean,
    val enableVoiceChoice: Boolean,
    val enableIrregularVerbs: Boolean,
    val trainingSize: TrainingSize
)

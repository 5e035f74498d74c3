package velbeno.words.logic.model

/** Which trainings my words allow: study needs words in progress, repetition needs learned words. */
data class TrainingInfo(
        val studyTrainingEnabled: Boolean,
        val repetitionTrainingEnabled: Boolean
)

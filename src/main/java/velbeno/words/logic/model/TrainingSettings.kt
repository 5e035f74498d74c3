package velbeno.words.logic.model

/**
 * [excludedGroups]: the mechanics groups switched off for this training; [trainingDuration]: how long
 * a training should take, in seconds.
 */
data class TrainingSettings(
        val excludedGroups: List<MechanicsGroup>,
        val trainingDuration: Long
)

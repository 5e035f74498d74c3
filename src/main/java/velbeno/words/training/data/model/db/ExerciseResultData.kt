package velbeno.words.training.data.model.db

/** How many daily exercises are finished, of how many. */
data class ExerciseResultData(val finished: Int, val total: Int)

package velbeno.words.mywords.domain.feed

import velbeno.words.training.data.model.TrainingWordsExercise

/** Today's daily exercises, and those of them already done. */
data class DailyTraining(
    val allExercises: List<TrainingWordsExercise>,
    val completed: List<TrainingWordsExercise>
)

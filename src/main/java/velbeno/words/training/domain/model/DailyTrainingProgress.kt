package velbeno.words.training.domain.model

/**
 * Plain counts; nothing here keeps the completed count at or below the goal.
 */
data class DailyTrainingProgress(
        //Ежедневная цель в тренировках
        val dailyTrainingsGoal: Int,
        val dailyTrainingsCompleted: Int)

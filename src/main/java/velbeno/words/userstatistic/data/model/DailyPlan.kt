/*
 * Holds a user's daily-plan statistics and derives two counts from its nullable network parts,
 * recomputing them on every read.
 */
package velbeno.words.userstatistic.data.model

import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination
import velbeno.words.userstatistic.data.model.network.ApiExercisesStatistic

data class DailyPlan(
    var exercisesStatistic: ApiExercisesStatistic? = null,
    var countLearned: Int = 0,
    var nonstopCount: Int = 0,
    var forgottenCount: Int = 0,
    var difficultWordsPagination: ApiDifficultWordsPagination? = null,
) {
    val exerciseCompletedCount: Int
        get() {
            var count = 0
            // Sums finishedExerciseCount across all days, so days with 2 and 3 give 5; a null
            // statistic or day list gives 0.
            exercisesStatistic?.daysExerciseStatistic?.forEach {
                count += it.finishedExerciseCount
            }
            return count
        }

    /**
     * Uses the pagination total, or 0 when any part of that chain is null.
     */
    val difficultWordsCount: Int
        get() = difficultWordsPagination?.meta?.total ?: 0
}

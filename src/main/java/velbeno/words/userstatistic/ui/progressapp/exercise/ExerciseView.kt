/*
 * The view an ExercisePresenter drives: a progress indicator that also shows each day's exercise
 * statistic.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic

interface ExerciseView : MoxyProgressIndicator {
    /**
     * AddToEndSingleStrategy keeps only the latest bind in the view state, so a view that
     * reattaches gets the last list once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bind(words: List<ApiDayExerciseStatistic>)
}

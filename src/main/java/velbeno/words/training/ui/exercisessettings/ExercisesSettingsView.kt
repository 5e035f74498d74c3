/*
 * The screen of the exercise settings, which the presenter drives only through showSettings.
 */
package velbeno.words.training.ui.exercisessettings

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.training.data.model.network.ExerciseSettingModel

/**
 * With AddToEndSingleStrategy, a reattached view receives just the last settings shown.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ExercisesSettingsView : MvpView {
    fun showSettings(settings: ExerciseSettingModel)
}

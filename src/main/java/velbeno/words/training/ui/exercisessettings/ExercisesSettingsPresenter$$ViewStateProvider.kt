/*
 * Hands Moxy the view state that keeps the settings shown by an ExercisesSettingsPresenter.
 */
package velbeno.words.training.ui.exercisessettings

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for ExercisesSettingsPresenter's view state.
 */
class `ExercisesSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ExercisesSettingsView$$State`()
}

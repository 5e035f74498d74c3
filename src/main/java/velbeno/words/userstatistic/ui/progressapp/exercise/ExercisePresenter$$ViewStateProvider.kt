/*
 * Gives Moxy the view state for an ExercisePresenter, a new ExerciseView$$State on each call.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExercisePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExerciseView$$State`()
}

/*
 * Gives Moxy a new ExerciseView$$State each time getViewState is called, for use by
 * BaseExercisePresenter.
 */
package velbeno.words.selfstudy.ui.course.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseExercisePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExerciseView$$State`()
}

/*
 * Hands Moxy the view-state object that records and replays commands for the exercise list
 * presenter's views.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeWorkExerciseListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeWorkExerciseListView$$State`()
    }
}

/*
 * Gives Moxy the view state that records and replays FSJoinLessonView commands for this presenter.
 */
package velbeno.words.lessonlauncher.ui.lesson

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FSJoinLessonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FSJoinLessonView$$State`()
    }
}

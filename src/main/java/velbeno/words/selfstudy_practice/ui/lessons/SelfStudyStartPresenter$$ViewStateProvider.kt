/*
 * Gives Moxy the view state that queues and replays SelfStudyStartLessonView commands for
 * SelfStudyStartPresenter.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyStartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyStartLessonView$$State`()
}

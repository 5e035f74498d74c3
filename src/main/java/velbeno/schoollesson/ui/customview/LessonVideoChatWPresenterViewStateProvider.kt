/*
 * Gives Moxy the view state through which LessonVideoChatWPresenter's view commands are recorded
 * and replayed.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LessonVideoChatWPresenter$$ViewStateProvider` : ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LessonVideoChatView$$State`()
    }
}

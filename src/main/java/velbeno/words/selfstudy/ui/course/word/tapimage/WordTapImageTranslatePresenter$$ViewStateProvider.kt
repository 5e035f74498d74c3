/*
 * Gives Moxy a new view state for this presenter on each call, and that view state queues view
 * commands and replays them.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordTapImageTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordTapImageTranslateView$$State`()
    }
}

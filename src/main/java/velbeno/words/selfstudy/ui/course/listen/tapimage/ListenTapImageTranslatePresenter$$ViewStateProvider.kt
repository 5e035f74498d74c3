/*
 * Supplies a new ListenTapImageTranslateView$$State as the view state, which queues view commands
 * and replays them to attached views.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ListenTapImageTranslatePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ListenTapImageTranslateView$$State`()
}

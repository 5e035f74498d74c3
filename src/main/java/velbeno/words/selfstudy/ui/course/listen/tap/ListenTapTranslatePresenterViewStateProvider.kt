/*
 * Gives Moxy a fresh ListenTapTranslateView$$State as the view state for
 * ListenTapTranslatePresenter.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListenTapTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ListenTapTranslateView$$State`()
    }
}

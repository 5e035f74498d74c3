/*
 * Gives Moxy a new ListenPrintTranslateView$$State on every request for this presenter's view
 * state.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListenPrintTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ListenPrintTranslateView$$State`()
    }
}

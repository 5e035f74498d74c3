/*
 * Gives Moxy a new render-buffering view state for StudentSelectProductWidgetPresenter on each
 * call.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StudentSelectProductWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `StudentSelectProductView$$State`()
    }
}

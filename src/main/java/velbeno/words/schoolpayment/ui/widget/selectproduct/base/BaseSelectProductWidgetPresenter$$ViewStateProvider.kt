/*
 * Returns a fresh BaseSelectProductView$$State on every getViewState call, which holds the queued
 * render commands.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseSelectProductWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseSelectProductView$$State`()
    }
}

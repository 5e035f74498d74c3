/*
 * Hands out a new ParentsPricesView state object on every call.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ParentsPricesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentsPricesView$$State`()
    }
}

/*
 * Supplies the Moxy view state for PricesPresenter, creating a new PricesView$$State on every
 * request.
 */
package velbeno.words.schoolpayment.ui.prices.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PricesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PricesView$$State`()
    }
}

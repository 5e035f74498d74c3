/*
 * Supplies Moxy with a fresh StudentPricesView state object for StudentPricesPresenter.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StudentPricesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StudentPricesView$$State`()
    }
}

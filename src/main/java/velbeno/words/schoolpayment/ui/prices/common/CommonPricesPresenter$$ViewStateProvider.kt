/*
 * Supplies the view state used with CommonPricesPresenter, returning a new CommonPricesView$$State
 * each time it is asked.
 */
package velbeno.words.schoolpayment.ui.prices.common

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CommonPricesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CommonPricesView$$State`()
    }
}

/*
 * Supplies Moxy with a new TalksPricesView$$State each time a view state for TalksPricesPresenter
 * is requested.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksPricesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalksPricesView$$State`()
    }
}

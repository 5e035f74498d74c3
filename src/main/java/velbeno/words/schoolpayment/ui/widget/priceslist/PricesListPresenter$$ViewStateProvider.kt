/*
 * Gives Moxy a new PricesListView$$State, which stores and replays render commands for this
 * presenter's views.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PricesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PricesListView$$State`()
}

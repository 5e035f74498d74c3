/*
 * Gives each PromocodePresenter a new PromocodeView$$State as its Moxy view state.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromocodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PromocodeView$$State`()
}

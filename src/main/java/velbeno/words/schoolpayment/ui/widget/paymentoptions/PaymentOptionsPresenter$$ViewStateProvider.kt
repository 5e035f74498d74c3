/*
 * Supplies Moxy with a new PaymentOptionsView$$State instance to serve as the presenter's view
 * state.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentOptionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PaymentOptionsView$$State`()

}

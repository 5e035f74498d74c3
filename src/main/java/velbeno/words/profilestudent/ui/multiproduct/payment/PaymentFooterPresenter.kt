/*
 * Forwards footer clicks with the stored product id to the assigned delegate; with no delegate
 * set, clicks do nothing.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.PaymentPresenterDelegate

@InjectViewState
class PaymentFooterPresenter @Inject constructor() : MoxyBasePresenter<PaymentFooterView>() {

    var delegate: PaymentPresenterDelegate? = null
    /**
     * Stays -1 until the widget binds a product.
     */
    var productId: Long = -1

    fun onOpenPaymentClicked() {
        delegate?.onPaymentClicked(productId)
    }
}

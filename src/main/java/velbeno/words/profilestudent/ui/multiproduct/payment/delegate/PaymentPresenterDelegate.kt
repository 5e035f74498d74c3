/*
 * Callback the footer presenter invokes with the product id on a payment click.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment.delegate

interface PaymentPresenterDelegate {

    fun onPaymentClicked(productId: Long)
}

/*
 * Payment click handling for Talks products: hands the product id to the feature request's Talks
 * payment entry point.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment.delegate

import javax.inject.Inject

import velbeno.words.profilestudent.ProfileStudentFeatureRequest

class TalksPaymentPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : PaymentPresenterDelegate {

    override fun onPaymentClicked(productId: Long) {
        featureRequest.openTalksPayment(productId)
    }
}

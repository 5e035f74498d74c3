/*
 * Default payment click handling: opens the school payment screen for the given product, always as
 * a non-promo purchase.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment.delegate

import javax.inject.Inject

import velbeno.words.profilestudent.ProfileStudentFeatureRequest

class DefaultPaymentPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : PaymentPresenterDelegate {

    override fun onPaymentClicked(productId: Long) {
        featureRequest.openSchoolPaymentScreen(productId, isPromo = false)
    }
}

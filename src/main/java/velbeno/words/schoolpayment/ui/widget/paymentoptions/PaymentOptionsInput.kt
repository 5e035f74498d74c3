/*
 * Defines the closed set of inputs the payment-options widget accepts, so a `when` over them can
 * be exhaustive; LoadPaymentOptions carries the position and whether instalment-plan options are
 * wanted.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

sealed class PaymentOptionsInput {
    data class LoadPaymentOptions(val positionId: Int, val withInstalmentPlan: Boolean) :
            PaymentOptionsInput()
    data class NewPaymentOptionSelected(val option: PaymentMethodOption) : PaymentOptionsInput()
    object ShowLoading : PaymentOptionsInput()
    object UserCardDeleted : PaymentOptionsInput()
    object ProvideSelectedPaymentOption : PaymentOptionsInput()
    object Unknown : PaymentOptionsInput()
}

/*
 * Sealed hierarchy that tells bank-card and Google Pay payment methods apart, each carrying its
 * TinkoffPaymentType through the shared abstract type property.
 */
package velbeno.words.schoolpayment.data.model

import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType

sealed class PaymentMethodType {

    abstract val type: TinkoffPaymentType

    data class BankCard(override val type: TinkoffPaymentType) : PaymentMethodType()

    data class GooglePay(override val type: TinkoffPaymentType) : PaymentMethodType()

}

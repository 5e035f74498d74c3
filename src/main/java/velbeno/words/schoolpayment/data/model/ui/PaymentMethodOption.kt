/*
 * Models each payment method a user can pick; the sealed, Serializable hierarchy lets an option be
 * serialized and matched exhaustively in when.
 */
package velbeno.words.schoolpayment.data.model.ui

import java.io.Serializable

sealed class PaymentMethodOption : Serializable {

    data class AddCard(
        val type: TinkoffPaymentType
    ) : PaymentMethodOption(), Serializable

    data class UserCard(
        val last4Digits: Int,
        val paymentSystem: String
    ) : PaymentMethodOption(), Serializable

    data class AlternateCardMethod(
        val providerName: String,
        val confirmUrl: String
    ) : PaymentMethodOption(), Serializable

    data class GPay(
        val type: TinkoffPaymentType
    ) : PaymentMethodOption(), Serializable

    /**
     * Installment carries no data, so one shared instance serves every use.
     */
    object Installment : PaymentMethodOption(), Serializable
}

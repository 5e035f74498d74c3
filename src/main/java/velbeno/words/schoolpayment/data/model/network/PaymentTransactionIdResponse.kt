/*
 * Pairs a transaction string with its amount as a Double.
 */
package velbeno.words.schoolpayment.data.model.network

data class PaymentTransactionIdResponse(
    val txn: String,
    val amount: Double
)

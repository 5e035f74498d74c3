/*
 * Pairs a position id with an owner id string as an immutable value.
 */
package velbeno.words.schoolpayment.data.model.network

data class GetPaymentTransactionIdRequest(
    val positionId: Int,
    val ownerId: String
)

/*
 * Holds one card's fields; the payment system and expiry may be null.
 */
package velbeno.words.schoolpayment.data.model.network

data class CardEntity(
        val paymentSystem: String?,
        val type: String,
        val isActive: Boolean,
        val last4: Int,
        val expiryAt: String?
)

/*
 * Contract for supplying a user id as a plain string.
 */
package velbeno.words.schoolpayment.data.providers

interface PaymentUserIdProvider {
    fun getUserId() : String
}

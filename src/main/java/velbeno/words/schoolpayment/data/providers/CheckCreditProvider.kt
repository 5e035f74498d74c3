/*
 * Contract for asking whether a product id offers credit.
 */
package velbeno.words.schoolpayment.data.providers

interface CheckCreditProvider {

    fun hasCredit(productId: Long) : Boolean
}

/*
 * CheckCreditProvider that reports no credit for every product id.
 */
package velbeno.words.schoolpayment.data.providers

import javax.inject.Inject

class NonSupportCreditProvider @Inject constructor() : CheckCreditProvider {
    override fun hasCredit(productId: Long) = false
}

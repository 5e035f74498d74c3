/*
 * Answers from the cached user info, without a network call.
 */
package velbeno.words.schoolpayment.data.providers

import javax.inject.Inject
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest

class CheckProductCreditProvider @Inject constructor(
    private val featureRequest: SchoolPaymentFeatureRequest
) : CheckCreditProvider {

    override fun hasCredit(productId: Long) : Boolean {
        // A missing cache or product list becomes an empty list, so the answer is then false.
        val products = featureRequest.velbenoUserInfoV2FromCache()?.products.orEmpty()
        val timperoProduct = products.firstOrNull { it.id == productId }

        // True only when a product with this id exists and has a non-null credit.
        return timperoProduct?.credit != null
    }
}

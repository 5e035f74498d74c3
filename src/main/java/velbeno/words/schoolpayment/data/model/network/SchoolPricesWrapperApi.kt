/*
 * Holds a parsed price response and finds one of its price sets by service type key.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

data class SchoolPricesWrapperApi(
    @SerializedName("pricesets") val priceSets: List<PriceSetResponse>?,
    val promoCodeActivation: PromocodeActivationInfo?
) {

    fun findStk(mSTK: String): PriceSetResponse? {
        // A null list counts as empty; the first match wins, otherwise the result is null.
        for (priceSet in this.priceSets.orEmpty()) {
            if (priceSet.mobileServiceTypeKey == mSTK) {
                return priceSet
            }
        }
        return null
    }
}

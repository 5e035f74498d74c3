/*
 * Groups prices and an optional recommendation under one service type key; constructor defaults
 * are empty and null.
 */
package velbeno.words.schoolpayment.data.model.network

data class PriceSetResponse(
        val mobileServiceTypeKey: String,
        val prices: List<SchoolPriceApi> = emptyList(),
        val recommendation: RecommendationInfo? = null
)

/*
 * Bundles the price list with optional promo-code activation details and an optional
 * recommendation, which defaults to null so callers may leave it out.
 */
package velbeno.words.schoolpayment.data.model.ui

import velbeno.words.schoolpayment.data.model.network.PromocodeActivationInfo
import velbeno.words.schoolpayment.data.model.network.RecommendationInfo
import velbeno.words.schoolpayment.data.model.network.SchoolPrice

data class SchoolPricesInfo(
    val prices: List<SchoolPrice>,
    val promoCodeActivation: PromocodeActivationInfo?,
    val recommendation: RecommendationInfo? = null
)

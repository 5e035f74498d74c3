/*
 * Bundles independent flags, one per product or recommendation, that tell the UI which offers to
 * show; no flag depends on another.
 */
package velbeno.words.core.data.model.ui

data class UserProductRecommend(
    val isNeedToShowNative: Boolean,
    val isNeedToShowPremium: Boolean,
    val isNeedToShowTalks: Boolean,
    val isNeedToShowProductsForKids: Boolean,
    val isNeedToShowProductsForTeenager: Boolean,
    val isNeedToShowNonNative: Boolean,
    val isNeedToShowRecommendSql: Boolean,
    val isNeedToShowRecommendPython: Boolean,
    val isNeedToShowRecommendAnalytics: Boolean
)

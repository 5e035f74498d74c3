package velbeno.words.core.data.model.userschoolinfo

import com.google.gson.annotations.SerializedName

/**
 * The user's school products, referral link and code, and bonus balances.
 */
data class SchoolProductsInfo(
        val products: List<ProductInfo> = emptyList(),
        val referral: ReferralInfo = ReferralInfo(),
        val bonusBalance: List<BonusBalance>? = null,
        @SerializedName("isCorporate")
        val corporate: Boolean = false
) {
    /** The main school product (the first that is not Talks), as the single-product views show it. */
    val legacyProduct: ProductInfo?
        get() = products.firstOrNull { !it.isTalks } ?: products.firstOrNull()

    /** Paid by the user's employer. */
    fun isCorporate(): Boolean = corporate

    companion object {
        fun empty() = SchoolProductsInfo()
    }
}

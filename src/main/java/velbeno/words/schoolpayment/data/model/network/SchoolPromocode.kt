/*
 * Carries a promocode's lesson count, money amount and discount, each possibly absent.
 */
package velbeno.words.schoolpayment.data.model.network

data class SchoolPromocode(
    val lessonsNum: Int?,
    val money: Double?,
    val discount: Int?
)

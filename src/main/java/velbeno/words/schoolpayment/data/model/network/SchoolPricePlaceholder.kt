/*
 * Implements SchoolPrice from a position id alone; other members keep empty, zero, false or null
 * defaults, and the var ones have private setters.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

data class SchoolPricePlaceholder(
  override val positionId: Int
) : SchoolPrice {
  override val positionUuid: String = ""
  override val currency: String = ""
  override var expiryInDays: Int? = null
    private set
  /**
   * Both prices stay 0.0, so hasDiscount yields false.
   */
  override var priceWithoutDiscount: Double = 0.0
    private set
  override var realPrice: Double = 0.0
    private set
  override var lessonsNum: Int = 0
    private set
  override var promoCode: SchoolPromocode? = null
    private set
  override var beforeTrialPaymentBonus: SchoolPromocode? = null
    private set
  override var duration: Int = 0
    private set

  /**
   * Gson maps talksBonus to the JSON key talksBonusNum.
   */
  @SerializedName("talksBonusNum") override var talksBonus: Int = 0
    private set
  override var cashBackBonus: CashBackBonus? = null
    private set
  override var isCreditAvailable: Boolean = false
    private set
}

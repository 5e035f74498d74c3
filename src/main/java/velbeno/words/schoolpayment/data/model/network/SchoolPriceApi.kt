/*
 * Implements SchoolPrice as a data class filled wholly from its constructor, where annotated
 * fields read JSON keys that differ from their property names.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

data class SchoolPriceApi(
  override val positionUuid: String,
  override val positionId: Int,
  @SerializedName("defaultPrice") override val priceWithoutDiscount: Double,
  override val realPrice: Double,
  override val currency: String,
  override val lessonsNum: Int,
  @SerializedName("talksBonusNum") override val talksBonus: Int,
  @SerializedName("promoCodeOption") override val promoCode: SchoolPromocode?,
  override val beforeTrialPaymentBonus: SchoolPromocode?,
  override val duration: Int,
  override val expiryInDays: Int?,
  @SerializedName("cashbackBonus") override val cashBackBonus: CashBackBonus?,
  override val isCreditAvailable: Boolean,
) : SchoolPrice

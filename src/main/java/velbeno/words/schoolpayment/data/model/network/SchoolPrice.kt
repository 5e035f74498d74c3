package velbeno.words.schoolpayment.data.model.network

/**
 * Implemented by SchoolPriceApi with server values and by SchoolPricePlaceholder, which carries
 * only positionId.
 */
interface SchoolPrice {
  val positionUuid: String
  val positionId: Int
  val currency: String
  val expiryInDays: Int?

  /**
   * Цена продукта до применения любой скидки.
   */
  val priceWithoutDiscount: Double

  /**
   * Цена продукта с учетом всех применённых скидок
   */
  val realPrice: Double
  val lessonsNum: Int
  val promoCode: SchoolPromocode?
  val beforeTrialPaymentBonus: SchoolPromocode?
  val duration: Int
  val talksBonus: Int
  val cashBackBonus: CashBackBonus?
  val isCreditAvailable: Boolean
}

/*
 * Holds two optional position ids, each null unless supplied.
 */
package velbeno.words.schoolpayment.data.model.network

data class RecommendationInfo(
  val popularPositionId: Int? = null,
  val mostProfitablePositionId: Int? = null
)

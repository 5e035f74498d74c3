/*
 * Carries a list of service type key strings, with no default.
 */
package velbeno.words.schoolpayment.data.model.network

data class RecommendedProductsResponse(
  val serviceTypeKeys: List<String>
)

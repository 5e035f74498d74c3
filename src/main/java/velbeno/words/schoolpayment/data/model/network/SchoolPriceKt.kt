/*
 * Adds SchoolPrice helpers: a discount check, and RUB or USD shown as symbols, other codes
 * unchanged.
 */
@file:JvmName("SchoolPriceKt")

package velbeno.words.schoolpayment.data.model.network

val SchoolPrice.hasDiscount get() = priceWithoutDiscount > realPrice

fun SchoolPrice.currencyAsText() = when (currency) {
  "RUB" -> "₽"
  "USD" -> "$"
  else -> currency
}

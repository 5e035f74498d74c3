/*
 * Joins the formatted value and the currency symbol with a non-breaking space, for example 1500
 * RUB gives 1 500 ₽.
 */
package velbeno.words.schoolpayment.util.ext

import velbeno.words.schoolpayment.data.model.network.Price

fun Price.asAmountString(): String = "${value.moneyFormat()}\u00A0${currency.currencyAsText()}"

/*
 * Maps server codes to display values. An unknown currency code is returned unchanged, and any
 * unrecognised or null status becomes Clear.
 */
package velbeno.words.schoolpayment.util.ext

import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentStatus

fun String.currencyAsText() = when (this) {
    "RUB" -> "₽"
    "USD" -> "$"
    else -> this
}

fun String?.toPaymentStatus() = when (this) {
    "paid" -> PaymentStatus.Done
    "overdue" -> PaymentStatus.Expired
    else -> PaymentStatus.Clear
}

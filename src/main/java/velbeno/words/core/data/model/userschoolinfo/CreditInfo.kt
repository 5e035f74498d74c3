/*
 * Overdue flag and the days until payment becomes available, defaulting to not overdue and zero
 * days.
 */
package velbeno.words.core.data.model.userschoolinfo

data class CreditInfo(
    val overdue: Boolean = false,
    val paymentAvailableAfterOverdueInDays: Int = 0
)

/*
 * Data for the totals row, bound by TotalVH.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

data class PaymentTableTotal(
    val amount: String,
    val lessonsCount: Int
)

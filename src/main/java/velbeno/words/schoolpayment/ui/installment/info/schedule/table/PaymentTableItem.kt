/*
 * Data for one payment row; the date and the amount are displayed exactly as given, with no
 * formatting.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

data class PaymentTableItem(val number: Int,
                            val date: String,
                            val lessonsCount: Int,
                            val amount: String,
                            val status: PaymentStatus)

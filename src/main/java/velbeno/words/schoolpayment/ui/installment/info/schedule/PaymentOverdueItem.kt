/*
 * Carries the overdue day count that PaymentOverdueViewHolder turns into text.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

class PaymentOverdueItem(val days: Int)

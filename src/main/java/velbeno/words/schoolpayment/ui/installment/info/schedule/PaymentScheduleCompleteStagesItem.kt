/*
 * Carries the paid and total stage counts shown by PaymentScheduleStagesVH.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

class PaymentScheduleCompleteStagesItem(val completed: Int, val total: Int)

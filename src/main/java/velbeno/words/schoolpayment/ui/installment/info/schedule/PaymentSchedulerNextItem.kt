/*
 * Carries the next payment date that PaymentScheduleNextVH formats.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import java.util.Date

class PaymentSchedulerNextItem(val date: Date)

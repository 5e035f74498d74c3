/*
 * Holds a string resource id that PaymentScheduleTitleVH sets as the title.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

class PaymentScheduleTitleItem(val titleResource: Int)

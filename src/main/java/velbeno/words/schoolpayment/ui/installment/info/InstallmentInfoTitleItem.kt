/*
 * List item for the screen's title, holding the total number of lessons in the installment.
 */
package velbeno.words.schoolpayment.ui.installment.info

data class InstallmentInfoTitleItem(val lessonCount: Int)

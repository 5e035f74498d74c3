/*
 * List item for a section heading, holding only a string resource id; the presenter places one
 * above the payment table.
 */
package velbeno.words.schoolpayment.ui.installment.info

import androidx.annotation.StringRes

data class InstallmentInfoSectionItem(@StringRes val title: Int)

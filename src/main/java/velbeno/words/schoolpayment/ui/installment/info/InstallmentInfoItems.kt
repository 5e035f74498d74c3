package velbeno.words.schoolpayment.ui.installment.info

import androidx.annotation.StringRes

/** The close row at the top of the instalment screens. */
object InstallmentCrossItem

/** How many months the credit runs and what each month costs. */
data class InstallmentInfoDescriptionItem(val monthCount: Int, val lessonPrice: Float)

data class InstallmentInfoConditionItem(@StringRes val title: Int, @StringRes val description: Int)

/** The "questions left?" row that opens the FAQ. */
object InstallmentInfoFAQItem

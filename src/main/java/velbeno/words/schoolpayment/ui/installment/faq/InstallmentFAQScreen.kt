/*
 * Navigation screen with a fixed key that creates a new InstallmentFAQDialog each time it opens.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import com.github.terrakok.cicerone.androidx.FragmentScreen

object InstallmentFAQScreen : FragmentScreen(
    key = "InstallmentDescriptionScreen",
    fragmentCreator = { InstallmentFAQDialog() }
)

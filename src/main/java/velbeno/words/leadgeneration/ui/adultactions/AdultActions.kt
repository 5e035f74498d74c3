package velbeno.words.leadgeneration.ui.adultactions

/**
 * The cards of the next-steps screen after an adult signed up.
 */
sealed class AdultActions {
    /** Pay for the first package of lessons. */
    data class PayFirst(val isInstallmentPlanEnabled: Boolean) : AdultActions()
    /** Pay for premium, with Talks included. */
    data class PayPremium(val isInstallmentPlanEnabled: Boolean) : AdultActions()
    /** Wait for the free introductory lesson. */
    object IntroLesson : AdultActions()
}

/*
 * Holds four onboarding progress flags, each false unless set.
 */
package velbeno.words.punchsocial.data.firebase

data class JoinedOnboardingEntity(
    val syncProfile: Boolean = false,
    val firstReactionSent: Boolean = false,
    val firstMessageSent: Boolean = false,
    val finishedByUser: Boolean = false
)

package velbeno.schoollesson.domain.rate

/**
 * Sealed base of the rating steps, so a when over them can be exhaustive.
 */
sealed class RateStep

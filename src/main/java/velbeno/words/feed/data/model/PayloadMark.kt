/*
 * Carries coverage and spent-time values, both nullable and both defaulting to zero.
 */
package velbeno.words.feed.data.model

data class PayloadMark(
    var coverage: Double? = 0.0,
    var spentTime: Long? = 0L,
)

/*
 * Mutable flags recording which of three analytics events were already sent.
 */
package velbeno.words.punchsocial.data.model

data class TodoAnalyticsState(
    var startedSent: Boolean = false,
    var completedSent: Boolean = false,
    var confirmedSent: Boolean = false
)

/*
 * Mutable record of banner rejections, last rejection time and whether opened was sent.
 */
package velbeno.words.messenger.data.model.ui

data class NotificationBannerState(
        var rejections: Int = 0,
        var lastRejection: Long = 0L,
        var openedEventSent: Boolean = false
)

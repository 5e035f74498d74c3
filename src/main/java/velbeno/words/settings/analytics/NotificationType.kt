/*
 * A closed set of notification kinds, each with the text label used when reporting it.
 */
package velbeno.words.settings.analytics

sealed class NotificationType(val type: String) {
    object SchoolEvents : NotificationType("school events")
    object Messages : NotificationType("messages")
    object Offers : NotificationType("discounts and offers")
    object GroupedChat: NotificationType("joined")
}

/*
 * Carries a notification's campaign and action as a network body.
 */
package velbeno.words.appcommon.data.model.network

data class OpenedNotificationBody(
        val campaign: String,
        val action: String
)

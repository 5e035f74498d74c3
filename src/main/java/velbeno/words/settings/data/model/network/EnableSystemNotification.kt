/*
 * Carries one system-notification flag, which defaults to true.
 */
package velbeno.words.settings.data.model.network

data class EnableSystemNotification(
    val isEnabled: Boolean = true
)

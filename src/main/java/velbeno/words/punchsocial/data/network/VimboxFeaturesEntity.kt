/*
 * Feature flags: contact match stays null when unknown; app user defaults false.
 */
package velbeno.words.punchsocial.data.network

class VimboxFeaturesEntity(
    val chatDisableAutoContactsMatch: Boolean? = null,
    val punchSocialAppUser: Boolean = false,
)

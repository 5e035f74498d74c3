package velbeno.words.settings.analytics

import com.google.gson.annotations.SerializedName

/**
 * Body of the "push notifications changed" event: which kind of push, and whether it is on now.
 */
class PushNotificationsChangedEvent(
    notificationType: NotificationType,
    @SerializedName("is_enabled") val isEnabled: Boolean
) {
    @SerializedName("type")
    val type: String = notificationType.type
}

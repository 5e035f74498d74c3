/*
 * Pairs a chat room argument with optional notification details, which default to none.
 */
package velbeno.words.messenger.data.models

import velbeno.words.core.util.notification.NotificationInfo

data class MessengerNotificationInfo(
    val roomArg: ChatRoomArg,
    val notificationInfo: NotificationInfo? = null
)

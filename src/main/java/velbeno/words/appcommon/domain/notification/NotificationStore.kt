package velbeno.words.appcommon.domain.notification

import velbeno.words.core.util.notification.NotificationInfo

/** The notifications the app has shown and the user has not opened yet. */
interface NotificationStore {
    fun add(info: NotificationInfo)
    fun remove(id: Int)
    fun all(): List<NotificationInfo>
}

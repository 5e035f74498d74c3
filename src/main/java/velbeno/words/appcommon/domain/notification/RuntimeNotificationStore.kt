/*
 * A map-backed NotificationStore keyed by notification id.
 */
package velbeno.words.appcommon.domain.notification

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import velbeno.words.core.util.notification.NotificationInfo

/** Keeps the shown notifications for the life of the process. */
class RuntimeNotificationStore @Inject constructor() : NotificationStore {

    /**
     * Adding a second info with the same id replaces the first. all returns a snapshot list in no
     * set order.
     */
    private val notifications = ConcurrentHashMap<Int, NotificationInfo>()

    override fun add(info: NotificationInfo) {
        notifications[info.id] = info
    }

    override fun remove(id: Int) {
        // Removing an unknown id does nothing.
        notifications.remove(id)
    }

    override fun all(): List<NotificationInfo> = notifications.values.toList()
}

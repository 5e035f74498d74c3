package velbeno.words.appcommon.domain.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.core.util.notification.VelbenoNotificationManager

/**
 * Shows the app's pushes (where notifications are on) and registers each new push token with the
 * app. A push carries its title, text and deep link in its data; the whole data is its payload.
 */
abstract class BaseFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var featureRequest: AppCommonFeatureRequest

    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    @Inject
    lateinit var velbenoNotificationManager: VelbenoNotificationManager

    override fun onMessageReceived(message: RemoteMessage) {
        if (!featureControlProvider.isNotificationsEnabled()) return
        getNotificationInfo(message.data)?.let { velbenoNotificationManager.sendNotification(it) }
    }

    /** Null for a push without a deep link: there is nothing to open. */
    open fun getNotificationInfo(data: Map<String, String>): NotificationInfo? {
        val deepLink = data[KEY_DEEP_LINK] ?: return null
        return NotificationInfo(data[KEY_TITLE], data[KEY_MESSAGE], deepLink, deepLink.hashCode(), data)
    }

    override fun onNewToken(token: String) {
        featureRequest.setNotificationsRegisterId(token)
        featureRequest.onNewNotificationToken()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_DEEP_LINK = "deep_link"
    }
}

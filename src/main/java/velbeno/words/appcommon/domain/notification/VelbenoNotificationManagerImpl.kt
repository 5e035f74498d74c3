/*
 * Turns a NotificationInfo into a posted system notification, taking the tap intent and the icon
 * from the feature request. It also records the notification in the store.
 */
package velbeno.words.appcommon.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import velbeno.words.R
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.core.util.notification.VelbenoNotificationManager

/** Posts a notification that opens its deep link in the app, and keeps it in the store until it is opened. */
class VelbenoNotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val featureRequest: AppCommonFeatureRequest,
    private val notificationStore: NotificationStore
) : VelbenoNotificationManager {

    override fun sendNotification(info: NotificationInfo) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist from Android O on. Creating a channel that already exists leaves it in
        // place, so this runs on every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Using info.id as the request code keeps one PendingIntent per notification.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and FLAG_IMMUTABLE stops
        // other apps from altering it.
        val intent = PendingIntent.getActivity(
            context,
            info.id,
            featureRequest.getActivityIntent(context, info),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(featureRequest.getNotificationIcon())
            .setContentTitle(info.title)
            .setContentText(info.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(info.message))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // Stored before notify and removed when the user opens it, by the payload interactor. A
        // second notification with the same id replaces the first, both in the store and in the
        // tray.
        notificationStore.add(info)
        manager.notify(info.id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "velbeno_words_default"
    }
}

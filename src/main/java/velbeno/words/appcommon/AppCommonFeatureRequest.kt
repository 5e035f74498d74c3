/*
 * Declares what the common app module can ask of its host: activity and launch intents for
 * notifications, the notification icon and registration id, wiping preferences and the database,
 * and opening raw deep links.
 */
package velbeno.words.appcommon

import android.content.Context
import android.content.Intent

import io.reactivex.Completable

import kotlin.Pair

import velbeno.words.core.util.notification.NotificationInfo

interface AppCommonFeatureRequest {

    fun getActivityIntent(context: Context, notificationInfo: NotificationInfo): Intent

    fun getNotificationIcon(): Int

    fun getNotificationsRegisterId(): String?

    fun createAppIntent(context: Context): Intent

    fun createLaunchIntent(context: Context): Intent

    fun onNewNotificationToken()

    fun setNotificationsRegisterId(notificationsGcmId: String)

    fun clearPreferences()

    fun clearDatabase()

    /**
     * The Completable signals only completion or an error, with no value.
     */
    fun updateNotificationsSettings(): Completable

    fun enableAutoSync()

    fun openRawDeeplinkScreen(localLastDeeplink: String)

    /**
     * The result is nullable, so callers must handle a missing pair.
     */
    fun getWordsAndWordsetsCount(): Pair<Int, Int>?
}

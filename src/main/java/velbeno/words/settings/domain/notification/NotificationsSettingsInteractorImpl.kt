/*
 * Holds the notification settings taken from featureRequest at construction and changes that one
 * object in place as the user toggles channels and edits reminders. Nothing is sent anywhere until
 * saveSettings hands the object back to featureRequest. Each channel toggle also reports the new
 * state to analytics, while reminder changes do not. Reminder methods return the same changed
 * object, so the caller can redraw from it.
 */
package velbeno.words.settings.domain.notification

import android.content.Context
import io.reactivex.Completable
import java.util.Locale
import javax.inject.Inject
import velbeno.words.settings.R
import velbeno.words.settings.SettingsFeatureRequest
import velbeno.words.settings.analytics.NotificationType
import velbeno.words.settings.analytics.SettingsAnalytics
import velbeno.words.settings.data.model.network.NotificationsSettings

class NotificationsSettingsInteractorImpl @Inject constructor(
    private val context: Context,
    private val analytics: SettingsAnalytics,
    private val featureRequest: SettingsFeatureRequest
) : NotificationsSettingsInteractor {

    /**
     * Read once. Every setter below mutates this reference, and saveSettings sends it.
     */
    private val currentSettings = featureRequest.notificationsSettings

    override fun getCurrentSettings() = currentSettings

    /**
     * Sends whatever state the setters have built up so far.
     */
    override fun saveSettings(): Completable {
        return featureRequest.saveNotificationsSettings(currentSettings)
    }

    override fun setSchoolNotificationsStatusEnabled(enabled: Boolean) {
        currentSettings.isSchoolEventsEnabled = enabled
        analytics.onPushNotificationsChanged(NotificationType.SchoolEvents, enabled)
    }

    override fun setMessengerNotificationsStatusEnabled(enabled: Boolean) {
        currentSettings.isMessengerEnabled = enabled
        analytics.onPushNotificationsChanged(NotificationType.Messages, enabled)
    }

    override fun setPromotionsNotificationsStatusEnabled(enabled: Boolean) {
        currentSettings.isPromotionsEnabled = enabled
        analytics.onPushNotificationsChanged(NotificationType.Offers, enabled)
    }

    override fun setGroupedNotificationStatus(enabled: Boolean) {
        currentSettings.isCommunityEnabled = enabled
        analytics.onPushNotificationsChanged(NotificationType.GroupedChat, enabled)
    }

    /**
     * Unlike the channel toggles, this setter reports no analytics event.
     */
    override fun setReminderNotificationsStatusEnabled(enabled: Boolean): NotificationsSettings {
        currentSettings.setRemindersEnabled(enabled)
        return currentSettings
    }

    // A blank name is replaced by the first numbered name not yet taken by a reminder.
    private fun generateNotificationName(name: String?): String? {
        // The trim predicate drops spaces and control characters, so a name of only whitespace is
        // replaced. A non-blank name is returned untrimmed.
        if (name?.trim { it <= ' ' }?.isNotEmpty() == true) return name
        val nameFormat = context.getString(R.string.notification_name_format)
        var i = 1
        // There are n reminders and n+1 candidate numbers, and n titles can take at most n of
        // them, so the loop always returns a free name. For example, with titles numbered 1 and 3,
        // candidate 1 is taken, 2 is free and is returned.
        val size = currentSettings.reminderNotifications.size + 1
        loop@ while (i <= size) {
            val newName = String.format(Locale.US, nameFormat, i)
            for (settings in currentSettings.reminderNotifications) {
                // Titles are compared ignoring case.
                if (newName.equals(settings.title, ignoreCase = true)) {
                    // continue@loop restarts the scan over all reminders with the next number.
                    i++
                    continue@loop
                }
            }
            return newName
        }

        return name
    }

    override fun addReminderNotification(
        name: String,
        hour: Int,
        minute: Int
    ): NotificationsSettings {
        // Because name is non-null here, generateNotificationName returns a non-null String on
        // both paths.
        currentSettings.addReminderNotification(generateNotificationName(name)!!, hour, minute)
        return currentSettings
    }

    override fun updateReminderNotification(
        currentHour: Int,
        currentMinute: Int,
        name: String,
        hour: Int,
        minute: Int
    ): NotificationsSettings {
        // The reminder is found by its current hour and minute. A blank new name gets a generated
        // one, and the reminder being edited still holds its own title during that search.
        currentSettings.updateReminderNotification(currentHour, currentMinute,
            generateNotificationName(name)!!, hour, minute)
        return currentSettings
    }

    override fun deleteReminderNotification(hour: Int, minute: Int): NotificationsSettings {
        // The reminder to remove is identified by its hour and minute only.
        currentSettings.deleteReminderNotification(hour, minute)
        return currentSettings
    }
}

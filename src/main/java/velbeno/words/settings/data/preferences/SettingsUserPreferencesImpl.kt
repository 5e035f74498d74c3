/*
 * Stores notification settings as a Gson JSON string in one private SharedPreferences file, beside
 * a flag that records whether they were changed locally. The UI theme choice lives in a second
 * private file as an rx-preferences Preference. Every notification read parses the stored JSON
 * again, so reminder checks and counts follow the latest write. The theme Preference is built once
 * at construction, and callers share that one object.
 */
package velbeno.words.settings.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import velbeno.words.settings.data.model.UserUIThemeSetting
import velbeno.words.settings.data.model.network.NotificationsSettings

class SettingsUserPreferencesImpl @Inject constructor(
    context: Context
) : SettingsUserPreferences {

    companion object {
        private const val PREFS_NAME = "words_prefs"
        private const val KEY_NOTIFICATIONS_SETTINGS = "notifications_settings"
        private const val KEY_NOTIFICATIONS_SETTINGS_UPDATED = "notifications_settings_updated"
        private const val DEVICE_PREFS_NAME = "device_prefs"
    }

    /**
     * Holds the notification JSON and its updated flag. The theme is kept apart in the device
     * file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)
    private var rxSharedPreferencesDevice: RxSharedPreferences = RxSharedPreferences.create(context.getSharedPreferences(
        DEVICE_PREFS_NAME,
        Context.MODE_PRIVATE))

    /**
     * Stored under the key "UserUIThemeSetting". get() on this Preference yields
     * defaultUserUIThemeSetting until a value has been set.
     */
    private var currentTheme = rxSharedPreferencesDevice.getObject(
        "UserUIThemeSetting",
        defaultUserUIThemeSetting,
        UserUIThemeSettingConverter
    )

    /**
     * Returns false until updateNotificationsSettings has written the flag at least once.
     */
    override fun isNotificationsSettingsUpdated() = sharedPreferences
        .getBoolean(KEY_NOTIFICATIONS_SETTINGS_UPDATED, false)

    override fun getNotificationsSettings(): NotificationsSettings {
        // A missing key and JSON that Gson cannot parse both fall back to a default-constructed
        // NotificationsSettings, so callers cannot tell them apart from stored defaults.
        val notificationSettingsJson = sharedPreferences.getString(KEY_NOTIFICATIONS_SETTINGS, null)
        return if (notificationSettingsJson != null) {
            try {
                Gson().fromJson(notificationSettingsJson, NotificationsSettings::class.java)
            } catch (e: Exception) {
                NotificationsSettings()
            }
        } else {
            NotificationsSettings()
        }
    }

    override fun updateNotificationsSettings(
        notificationsSettings: NotificationsSettings,
        updated: Boolean
    ) {
        // Both values go into one edit, so the JSON and the flag change together. apply() makes
        // them readable at once and writes them to disk in the background.
        sharedPreferences.edit()
            .putString(KEY_NOTIFICATIONS_SETTINGS, Gson().toJson(notificationsSettings))
            .putBoolean(KEY_NOTIFICATIONS_SETTINGS_UPDATED, updated)
            .apply()
    }

    /**
     * Each call re-reads and re-parses the stored JSON.
     */
    override fun isReminderNotificationsEnabled(): Boolean = getNotificationsSettings().isReminderNotificationsEnabled()

    override fun getRemindersCount(): Int = getNotificationsSettings().reminderNotifications.size

    override fun getCurrentTheme(): Preference<UserUIThemeSetting> = currentTheme
}

package velbeno.words.settings.data.preferences

import com.f2prateek.rx.preferences2.Preference

import velbeno.words.settings.data.model.UserUIThemeSetting
import velbeno.words.settings.data.model.network.NotificationsSettings

interface SettingsUserPreferences {

    /** True while local changes of the notification settings still have to reach the server. */
    fun isNotificationsSettingsUpdated(): Boolean

    fun getNotificationsSettings(): NotificationsSettings

    fun updateNotificationsSettings(notificationsSettings: NotificationsSettings, updated: Boolean)

    fun isReminderNotificationsEnabled(): Boolean

    fun getRemindersCount(): Int

    fun getCurrentTheme(): Preference<UserUIThemeSetting>
}

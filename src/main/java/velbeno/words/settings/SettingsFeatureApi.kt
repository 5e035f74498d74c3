/*
 * Declares what the settings feature offers the rest of the app: a provider for its
 * settings-category widget, notification flags, and reading, setting and applying the user's
 * theme.
 */
package velbeno.words.settings

import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.settings.data.model.UserUIThemeSetting

interface SettingsFeatureApi {
    fun getSettingsCategoryUnwidget(): Provider<out Unwidget<*>>
    fun isReminderNotificationsEnabled(): Boolean
    fun isSchoolNotificationsEnabled(): Boolean

    /** Null while the dark theme feature is off. */
    fun currentTheme(): UserUIThemeSetting?

    fun setUserTheme(value: UserUIThemeSetting)

    fun applyUserThemeSettings()
}

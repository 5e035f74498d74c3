/*
 * Serves settings data to other features. Notification flags are read through
 * SettingsUserPreferences, and the settings list is handed out as a Provider. The app-wide night
 * mode is applied through AppCompatDelegate. Theme handling is gated by featureControlProvider:
 * with dark theme disabled, the stored choice is ignored, night mode is forced off and
 * currentTheme reports null.
 */
package velbeno.words.settings.domain

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.data.model.UserUIThemeSetting
import velbeno.words.settings.data.preferences.SettingsUserPreferences
import velbeno.words.settings.ui.main.SettingListUnwidget

class SettingsFeatureApiImpl @Inject constructor(
    private val settingsCategoryUnwidget: Provider<SettingListUnwidget>,
    private var featureControlProvider: FeatureControlProvider,
    private var settingsUserPreferences: SettingsUserPreferences
) : SettingsFeatureApi {

    override fun isReminderNotificationsEnabled(): Boolean =
        settingsUserPreferences.isReminderNotificationsEnabled()

    override fun isSchoolNotificationsEnabled(): Boolean =
        settingsUserPreferences.getNotificationsSettings().isSchoolEventsEnabled

    /**
     * Returns the Provider itself, so callers decide when, and how often, to obtain a
     * SettingListUnwidget.
     */
    override fun getSettingsCategoryUnwidget(): Provider<SettingListUnwidget> = settingsCategoryUnwidget

    override fun applyUserThemeSettings() {
        // When the feature is off, the stored choice is never read, and any previous night mode is
        // overridden with day.
        if (!featureControlProvider.isDarkThemeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            return
        }


        // The when covers every UserUIThemeSetting case with no else branch, so a new case must
        // get a mode here.
        AppCompatDelegate.setDefaultNightMode(
            when (settingsUserPreferences.getCurrentTheme().get()) {
                UserUIThemeSetting.Night -> MODE_NIGHT_YES
                UserUIThemeSetting.Day -> MODE_NIGHT_NO
                UserUIThemeSetting.FollowSystem -> MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    override fun setUserTheme(userUIThemeSetting: UserUIThemeSetting) {
        // The value is stored before applying, because applyUserThemeSettings reads it back from
        // the preference. When the feature is off, the value is still saved but day mode is
        // applied.
        settingsUserPreferences.getCurrentTheme().set(userUIThemeSetting)
        applyUserThemeSettings()
    }

    override fun currentTheme(): UserUIThemeSetting? {
        // Here null means the feature is off, not that nothing was chosen. An unset preference
        // still yields its default.
        if (!featureControlProvider.isDarkThemeEnabled()) return null

        return settingsUserPreferences.getCurrentTheme().get()
    }
}

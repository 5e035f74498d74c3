/*
 * Adds four settings categories to a Dagger multibound Set<SettingItem>. Each entry pairs a title
 * string, an icon, a target screen and an integer. Consumers of the set receive every entry
 * without knowing this module.
 */
package velbeno.words.settings.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import velbeno.words.core.data.model.SettingItem
import velbeno.words.settings.R
import velbeno.words.settings.ui.languageselect.LanguageSelectScreen
import velbeno.words.settings.ui.notifications.NotificationsSettingsScreen
import velbeno.words.settings.ui.offline.OfflineSettingsScreen
import velbeno.words.settings.ui.sound.SoundSettingsScreen

@Module
class SettingsCategoryScreenModule {

    @Provides
    @IntoSet
    fun provideSound(): SettingItem = SettingItem(
        R.string.sounds_and_vibration,
        R.drawable.ic_sounds,
        SoundSettingsScreen,
        4)

    @Provides
    @IntoSet
    fun provideNotification(): SettingItem = SettingItem(
        R.string.profile_cell_notification,
        R.drawable.ic_notifications,
        NotificationsSettingsScreen,
        2)

    @Provides
    @IntoSet
    fun provideOffline(): SettingItem = SettingItem(
        R.string.offline_access,
        R.drawable.ic_offline,
        OfflineSettingsScreen,
        5)

    @Provides
    @IntoSet
    fun provideContent(): SettingItem = SettingItem(
        R.string.settings_language_dictionary,
        R.drawable.ic_lang,
        LanguageSelectScreen,
        6)
}

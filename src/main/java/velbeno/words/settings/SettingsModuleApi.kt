/*
 * Groups the Dagger wiring for the settings feature. Module bundles the inner module with the
 * minimal bind module. ModuleScreen bundles the full bind module with the category screen and
 * settings screen modules.
 */
package velbeno.words.settings

import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.notification.VelbenoNotificationManager
import velbeno.words.settings.di.SettingsCategoryScreenModule
import velbeno.words.settings.di.SettingsInnerBindModule
import velbeno.words.settings.di.SettingsInnerBindModuleMin
import velbeno.words.settings.di.SettingsInnerModule
import velbeno.words.settings.di.SettingsScreenModule
import velbeno.words.settings.domain.notification.NotificationsSettingsManager

interface SettingsModuleApi {
    @dagger.Module(
        includes = [SettingsInnerModule::class, SettingsInnerBindModuleMin::class]
    )
    interface Module

    @dagger.Module(
        includes = [SettingsInnerBindModule::class, SettingsCategoryScreenModule::class, SettingsScreenModule::class]
    )
    interface ModuleScreen

    /**
     * Objects a component using these modules must get from outside: the notification manager, the
     * notifications settings manager and the user account manager.
     */
    interface Dependencies {
        fun velbenoNotificationManager(): VelbenoNotificationManager
        fun notificationsSettingsManager(): NotificationsSettingsManager
        fun provideUserAccountManager(): UserAccountManager
    }
}

/*
 * Binds NotificationsSettingsInteractor to its Impl for the settings screens; the binding itself
 * carries no scope.
 */
package velbeno.words.settings.di

import dagger.Binds
import dagger.Module

import velbeno.words.settings.domain.notification.NotificationsSettingsInteractor
import velbeno.words.settings.domain.notification.NotificationsSettingsInteractorImpl

/**
 * Bindings of the settings screens.
 */
@Module
interface SettingsInnerBindModule {

    @Binds
    fun bindNotificationsSettingsInteractor(impl: NotificationsSettingsInteractorImpl): NotificationsSettingsInteractor
}

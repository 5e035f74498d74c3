/*
 * Binds the preference interfaces to their implementations as app-wide singletons and adds a
 * logout cleanup handler to the set of logout listeners.
 */
package velbeno.words.di.module

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import velbeno.words.appcommon.domain.account.CleanupAndHomeOnLogout
import velbeno.words.core.domain.LogoutListener
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.data.preferences.DevicePreferenceImpl
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.data.preferences.UserPreferencesImpl

@Module
object AccountModuleStatic {

    @Provides
    @Singleton
    fun provideDevicePreference(impl: DevicePreferenceImpl): DevicePreference = impl

    @Provides
    @Singleton
    fun provideUserPreference(impl: UserPreferencesImpl): UserPreferences = impl

    /**
     * This set contribution is unscoped, so it runs whenever Dagger builds the
     * Set<LogoutListener>. Each time it adds one element to that set.
     */
    @Provides
    @IntoSet
    fun provideCleanupAndHomeOnLogout(logout: CleanupAndHomeOnLogout): LogoutListener = logout
}

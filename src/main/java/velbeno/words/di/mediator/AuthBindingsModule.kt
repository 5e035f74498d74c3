/*
 * Routes the auth part's interfaces to app-level classes, with one mediator implementation serving
 * two interfaces and app preference classes standing behind the auth preference interfaces.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.words.auth.AuthFeatureControl
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.domain.mediator.AuthModuleFeatureRequestImpl

@Module
interface AuthBindingsModule {

    /**
     * These bindings add no scope, so whether both interfaces share one instance depends only on
     * how AuthModuleFeatureRequestImpl is scoped.
     */
    @Binds
    fun providerAuthFeatureControl(instant: AuthModuleFeatureRequestImpl): AuthFeatureControl

    @Binds
    fun providerAuthModuleFeatureRequest(instant: AuthModuleFeatureRequestImpl): AuthModuleFeatureRequest

    /** The app's preferences keep the auth part's per-user and per-device values. */
    @Binds
    fun bindAuthUserPreferences(impl: UserPreferences): AuthUserPreferences

    @Binds
    fun bindAuthDevicePreferences(impl: DevicePreference): AuthDevicePreferences
}

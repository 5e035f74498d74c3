/*
 * Maps the auth module's interfaces to their implementations for Dagger. UserAccountManager is
 * bound to VelbenoAccountManager rather than to the Impl, so both types resolve to the same single
 * account manager.
 */
package velbeno.words.auth.di.module

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.data.preferences.UserCredentialsPreferences
import velbeno.words.auth.data.preferences.UserCredentialsPreferencesImpl
import velbeno.words.auth.domain.AuthFeatureApiImpl
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.auth.domain.account.VelbenoAccountManagerImpl
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.auth.util.analytics.AuthAnalyticsTracker
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.validation.AuthValidator
import velbeno.words.core.util.validation.Validator

@Module
interface AuthApiModuleBindings {

    @Singleton
    @Binds
    fun bindAccountManager(impl: VelbenoAccountManagerImpl): VelbenoAccountManager

    /** The rest of the app sees the same account through the shared contract. */
    @Binds
    fun bindUserAccountManager(impl: VelbenoAccountManager): UserAccountManager

    /**
     * Unscoped, so each injection may get a new object. All of them open the same preferences
     * file, and Android returns one shared instance per file name, so their values agree.
     */
    @Binds
    fun bindCredentialsPreferences(impl: UserCredentialsPreferencesImpl): UserCredentialsPreferences

    @Binds
    fun bindAuthAnalytics(impl: AuthAnalyticsTracker): AuthAnalytics

    /**
     * The app reaches the auth module's logout, registration and impersonation through this
     * interface.
     */
    @Binds
    fun bindAuthFeatureApi(impl: AuthFeatureApiImpl): AuthFeatureApi

    /** The login screen accepts a phone, an e-mail or a login. */
    @Binds
    fun bindLoginValidator(impl: AuthValidator): Validator
}

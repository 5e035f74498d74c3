/*
 * Describes how the auth feature module is wired with Dagger. It pairs a module bundle, which
 * combines three provider and binding modules, with the dependency contract the host must fulfil.
 * Dependencies extends the core rest, navigation, utility and analytics contracts. On top of those
 * it adds accessors for preferences, the account manager, the API, analytics, the navigator and
 * the feature request.
 */
package velbeno.words.auth

import io.reactivex.subjects.BehaviorSubject

import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.auth.di.annotations.NewSmsEvent
import velbeno.words.auth.di.module.AuthApiModuleBindings
import velbeno.words.auth.di.module.AuthApiModuleProvider
import velbeno.words.auth.di.module.NewLoginFlowScreenModule
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.core.di.CoreUtilsDependencies
import velbeno.words.core.di.NavigationDependencies
import velbeno.words.core.di.RestDependencies
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.util.ui.UserSocialController

/**Интерфейс модуля*/
interface AuthModuleApi {

    /**
     * Module has no members; it only lets a single reference pull in all three listed modules
     * through includes.
     */
    @dagger.Module(
        includes = [
            AuthApiModuleProvider::class,
            NewLoginFlowScreenModule::class,
            AuthApiModuleBindings::class
        ]
    )
    interface Module

    /**
     * Every method here is a provision the module receives from outside, so the supplier of these
     * dependencies must implement each one.
     */
    interface Dependencies : RestDependencies,
        NavigationDependencies, CoreUtilsDependencies, AnalyticsDependencies {

        fun appMainData(): AppMainData

        fun provideAuthUserPreferences(): AuthUserPreferences

        fun provideAuthDevicePreferences(): AuthDevicePreferences

        fun provideNavigatorProvider(): NavigatorProvider

        fun provideVelbenoAccountManager(): VelbenoAccountManager

        fun provideUserSocialController(): UserSocialController

        @NewSmsEvent
        fun provideSmsSubject(): BehaviorSubject<String>

        fun provideAuthApi(): AuthApi

        fun provideAuthAnalytics(): AuthAnalytics

        fun provideStartAppInteractor(): StartAppInteractor

        fun provideFeatureControlProvider(): FeatureControlProvider

        /**
         * Gives the module access to host-side operations such as logging out, clearing
         * preferences and building the leadgen screen.
         */
        fun provideAuthModuleFeatureRequest(): AuthModuleFeatureRequest
    }
}

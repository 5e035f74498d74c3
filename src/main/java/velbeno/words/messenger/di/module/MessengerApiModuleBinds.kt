/*
 * Binds the messenger's public interfaces to their implementations.
 */
package velbeno.words.messenger.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.messenger.MessengerFeatureApi
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.messenger.domain.legacy.MessengerFeatureApiImpl
import velbeno.words.messenger.util.analytics.PunchAnalytics
import velbeno.words.messenger.util.analytics.PunchAnalyticsTracker

/**
 * A bindings-only Dagger module that provides nothing itself.
 */
@Module
interface MessengerApiModuleBinds {

    /**
     * This binding is scoped, so the feature component holds one user preferences instance, while
     * the other two bindings add no scope of their own.
     */
    @Binds
    @FeatureScope
    fun bindUserPreferencesM(impl: UserPreferencesMImpl): UserPreferencesM

    @Binds
    fun bindMessengerFeatureApi(impl: MessengerFeatureApiImpl): MessengerFeatureApi

    @Binds
    fun bindPunchAnalytics(impl: PunchAnalyticsTracker): PunchAnalytics
}

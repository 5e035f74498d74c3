/*
 * Bindings that are shared beyond the settings screens. The preferences get one instance per
 * component because of @Singleton. The analytics and feature API bindings are unscoped, so their
 * scope depends on their implementation classes.
 */
package velbeno.words.settings.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.analytics.SettingsAnalytics
import velbeno.words.settings.analytics.SettingsAnalyticsTrackerImpl
import velbeno.words.settings.data.preferences.SettingsUserPreferences
import velbeno.words.settings.data.preferences.SettingsUserPreferencesImpl
import velbeno.words.settings.domain.SettingsFeatureApiImpl

/**
 * What the settings feature offers every graph that includes it, screens or not.
 */
@Module
interface SettingsInnerBindModuleMin {

    @Singleton
    @Binds
    fun bindSettingsUserPreferences(impl: SettingsUserPreferencesImpl): SettingsUserPreferences

    @Binds
    fun bindSettingsAnalytics(impl: SettingsAnalyticsTrackerImpl): SettingsAnalytics

    @Binds
    fun bindSettingsFeatureApi(impl: SettingsFeatureApiImpl): SettingsFeatureApi
}

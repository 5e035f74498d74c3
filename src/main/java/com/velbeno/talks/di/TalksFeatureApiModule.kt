package com.velbeno.talks.di

import com.velbeno.talks.TalksFeatureApi
import com.velbeno.talks.data.debug.TalksDebugSettings
import com.velbeno.talks.data.debug.TalksDebugSettingsImpl
import com.velbeno.talks.data.preferences.TalksPreferences
import com.velbeno.talks.data.preferences.TalksPreferencesImpl
import com.velbeno.talks.domain.TalksFeatureApiImpl
import dagger.Binds
import dagger.Module

/**
 * What the rest of the app gets from Talks, and the Talks cache and debug settings behind it.
 */
@Module
interface TalksFeatureApiModule {

    @Binds
    fun bindTalksFeatureApi(impl: TalksFeatureApiImpl): TalksFeatureApi

    @Binds
    fun bindTalksPreferences(impl: TalksPreferencesImpl): TalksPreferences

    @Binds
    fun bindTalksDebugSettings(impl: TalksDebugSettingsImpl): TalksDebugSettings
}

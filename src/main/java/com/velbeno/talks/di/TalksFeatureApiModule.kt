package com.velbeno.talks.di

import com.velbeno.talks.TalksFeatureApi
import com.velbeno.talks.data.debug.TalksDebugSettings
import com.velbeno.talks.data.debug.TalksDebugSettingsImpl
import com.velbeno.talks.data.preferences.TalksPreferences
import com.velbeno.talks.data.preferences.TalksPreferencesImpl
import com.velbeno.talks.domain.TalksFeatureApiImpl
import com.velbeno.talks.domain.sync.TalksSyncContract
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import velbeno.words.sync_api.domain.SyncContract

/**
 * What the rest of the app gets from Talks, the Talks cache and debug settings behind it, and the
 * sync that keeps the Talks working hours.
 */
@Module
interface TalksFeatureApiModule {

    @Binds
    fun bindTalksFeatureApi(impl: TalksFeatureApiImpl): TalksFeatureApi

    @Binds
    fun bindTalksPreferences(impl: TalksPreferencesImpl): TalksPreferences

    @Binds
    fun bindTalksDebugSettings(impl: TalksDebugSettingsImpl): TalksDebugSettings

    @Binds
    @IntoSet
    fun bindTalksSyncContract(impl: TalksSyncContract): SyncContract<*>
}

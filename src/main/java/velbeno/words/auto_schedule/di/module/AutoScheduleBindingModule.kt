/*
 * Dagger bindings for the auto-schedule feature: the feature API bound once as a singleton to its
 * implementation, and this feature's debug settings initializer added to a string-keyed
 * DebugSettingsInit map.
 */
package velbeno.words.auto_schedule.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import javax.inject.Singleton

import velbeno.words.auto_schedule.AutoScheduleFeatureApi
import velbeno.words.auto_schedule.data.debug.AutoScheduleDebugSettingsImpl
import velbeno.words.auto_schedule.domain.AutoScheduleFeatureApiImpl
import velbeno.words.core.data.debug.DebugSettingsInit

@Module
interface AutoScheduleBindingModule {

    @Binds
    @Singleton
    fun provideAutoScheduleFeatureApi(impl: AutoScheduleFeatureApiImpl): AutoScheduleFeatureApi

    @Binds
    @IntoMap
    @StringKey(":auto_schedule")
    fun provideDebugSettingsInit(impl: AutoScheduleDebugSettingsImpl): DebugSettingsInit

}

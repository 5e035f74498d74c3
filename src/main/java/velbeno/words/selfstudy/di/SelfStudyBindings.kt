/*
 * Maps implementations to the interfaces that self-study code injects, and pulls in
 * SelfStudyProviders for the remaining bindings.
 */
package velbeno.words.selfstudy.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferencesImpl
import velbeno.words.selfstudy.domain.sync.SelfStudySyncContract
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics
import velbeno.words.selfstudy.util.analytics.SelfStudyTracker
import velbeno.words.sync_api.domain.SyncContract
import javax.inject.Singleton

@Module(includes = [
    SelfStudyProviders::class,
])
interface SelfStudyBindings {

    @Binds
    @Singleton
    fun provideSelfStudyPreferences(impl: SelfStudyPreferencesImpl): SelfStudyPreferences

    @Binds
    @Singleton
    fun provideSelfStudySegmentAnalytics(tracker: SelfStudyTracker): SelfStudyAnalytics

    /**
     * IntoSet adds this contract to the Set<SyncContract<*>> multibinding, so it sits beside any
     * other contributors to that set instead of being a sole SyncContract binding.
     */
    @Binds
    @IntoSet
    fun provideSelfStudySyncContract(impl: SelfStudySyncContract): SyncContract<*>
}

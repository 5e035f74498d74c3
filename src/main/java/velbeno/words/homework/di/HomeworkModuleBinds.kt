/*
 * Dagger binds that map homework implementations to their interfaces. Preferences are Singleton,
 * so every consumer shares the same lazily built rx preferences. Analytics and the showcase
 * interactor are Reusable, which lets Dagger cache an instance without guaranteeing there is only
 * one.
 */
package velbeno.words.homework.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import velbeno.words.homework.data.preferences.HomeworkPreferences
import velbeno.words.homework.data.preferences.HomeworkPreferencesImpl
import velbeno.words.homework.domain.HomeworkApi
import velbeno.words.homework.domain.HomeworkApiImpl
import velbeno.words.homework.domain.HomeworkCountSyncContract
import velbeno.words.homework.domain.HomeworkShowcaseInteractor
import velbeno.words.homework.domain.HomeworkShowcaseInteractorImpl
import velbeno.words.homework.util.analytics.HomeworkAnalytics
import velbeno.words.homework.util.analytics.HomeworkAnalyticsTrackerImpl
import velbeno.words.sync_api.domain.SyncContract

@Module
interface HomeworkModuleBinds {
    @Binds
    @Reusable
    fun HomeworkAnalyticsTrackerImpl.provideHomeworkSegmentAnalytics(): HomeworkAnalytics

    @Binds
    @Singleton
    fun HomeworkPreferencesImpl.provideHomeworkPreferences(): HomeworkPreferences

    @Binds
    @Reusable
    fun HomeworkShowcaseInteractorImpl.provideHomeworkShowcaseInteractor(): HomeworkShowcaseInteractor

    /**
     * Adds the count sync contract to the multibound set of SyncContract, so any code that
     * iterates that set picks it up without a direct reference.
     */
    @Binds
    @IntoSet
    fun HomeworkCountSyncContract.provideHomeworkCountSyncContract(): SyncContract<*>

    /**
     * Unscoped, so each injection gets a new HomeworkApiImpl.
     */
    @Binds
    fun HomeworkApiImpl.homeworkApi(): HomeworkApi
}

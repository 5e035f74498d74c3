/*
 * Describes how the self-study module is wired with Dagger. The nested Module gathers five binding
 * modules into one module that other modules can include. Dependencies lists every object that
 * must be supplied from outside: the network API, the feature request, persistent storages,
 * navigation, feature control, notifications, sync, analytics and local push.
 */
package velbeno.words.selfstudy

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.util.notification.VelbenoNotificationManager
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.ContentStatePersistentStorage
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.data.preferences.EnergyPersistentStorage
import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.data.preferences.StreakPersistentStorage
import velbeno.words.selfstudy.data.preferences.TutorialPersistentStorage
import velbeno.words.selfstudy.di.SelfStudyBindings
import velbeno.words.selfstudy.di.SelfStudyModule
import velbeno.words.selfstudy.di.SelfStudyModuleBinder
import velbeno.words.selfstudy.di.SelfStudyScreenModule
import velbeno.words.selfstudy.di.module.SelfStudyApiModuleBinder
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

interface SelfStudyModuleApi {

    /**
     * Module has no members of its own and only lists included modules, so referencing it once
     * brings in all five.
     */
    @dagger.Module(includes = [
        SelfStudyBindings::class,
        SelfStudyModuleBinder::class,
        SelfStudyModule::class,
        SelfStudyApiModuleBinder::class,
        SelfStudyScreenModule::class
    ])
    interface Module

    /**
     * Each function names one object supplied from outside this interface, so an implementation
     * must return a usable instance from each.
     */
    interface Dependencies {
        fun provideSelfStudyApi(): SelfStudyApi

        /**
         * Gives self-study code a way back into the host app for user checks and navigation, as
         * declared by SelfStudyFeatureRequest.
         */
        fun provideSelfStudyFeatureRequest(): SelfStudyFeatureRequest

        /**
         * Seven storage providers follow, one for each kind of persisted state: preferences,
         * energy, streak, content state, local push, tutorial and course content.
         */
        fun provideSelfStudyPreferences(): SelfStudyPreferences
        fun provideEnergyPersistentStorage(): EnergyPersistentStorage
        fun provideStreakPersistentStorage(): StreakPersistentStorage
        fun provideContentStatePersistentStorage(): ContentStatePersistentStorage
        fun provideLocalPushPersistentStorage(): LocalPushPersistentStorage
        fun provideTutorialPersistentStorage(): TutorialPersistentStorage
        fun provideCourseContentStore(): CourseContentStore

        fun provideNavigatorProvider(): NavigatorProvider
        fun provideFeatureControllerProvider(): FeatureControlProvider
        fun provideVelbenoNotificationManager(): VelbenoNotificationManager

        fun provideSyncInteractor(): SyncInteractor
        fun provideSelfStudyAnalytics(): SelfStudyAnalytics

        fun provideLocalPushInteractor(): LocalPushInteractor
    }
}

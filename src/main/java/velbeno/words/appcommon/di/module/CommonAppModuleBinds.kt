/*
 * Dagger module that maps the app-common interfaces to their implementations with @Binds and pulls
 * in CommonAppModule for the two bindings that need construction code. Scopes vary by binding.
 * @Singleton keeps one instance per component. @Reusable lets Dagger cache an instance but does
 * not promise a single one. Unscoped bindings here add no caching of their own. Two bindings feed
 * multibindings: a set of SyncContract and a map of DebugSettingsInit keyed by string. The
 * companion object's @Provides methods expose objects that are already bound under another type,
 * or read a value from one.
 */
package velbeno.words.appcommon.di.module

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

import javax.inject.Named
import javax.inject.Singleton

import velbeno.words.appcommon.AppCommonFeatureApi
import velbeno.words.appcommon.data.debug.AppCommonDebugSettings
import velbeno.words.appcommon.data.debug.AppCommonDebugSettingsImpl
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferencesImpl
import velbeno.words.appcommon.data.preferences.AppVersionPreference
import velbeno.words.appcommon.data.preferences.AppVersionPreferenceImpl
import velbeno.words.appcommon.data.preferences.ContentLocalePreferences
import velbeno.words.appcommon.data.preferences.ContentLocalePreferencesImpl
import velbeno.words.appcommon.data.preferences.ExercisesSetPreferencesImpl
import velbeno.words.appcommon.data.preferences.LeadGenerationPreferenceImpl
import velbeno.words.appcommon.data.preferences.UserInfoControllerPreferences
import velbeno.words.appcommon.data.preferences.UserInfoControllerPreferencesImpl
import velbeno.words.appcommon.domain.AppCommonFeatureApiImpl
import velbeno.words.appcommon.domain.GsmChecker
import velbeno.words.appcommon.domain.LevelsManager
import velbeno.words.appcommon.domain.language.ContentLanguageManagerImpl
import velbeno.words.appcommon.domain.language.ContentLanguagesProvider
import velbeno.words.appcommon.domain.notification.GsmCheckerImpl
import velbeno.words.appcommon.domain.notification.NotificationPayloadInteractor
import velbeno.words.appcommon.domain.notification.NotificationPayloadInteractorImpl
import velbeno.words.appcommon.domain.notification.NotificationStore
import velbeno.words.appcommon.domain.notification.RuntimeNotificationStore
import velbeno.words.appcommon.domain.notification.VelbenoNotificationManagerImpl
import velbeno.words.appcommon.domain.sync.SomePlatformSyncContract
import velbeno.words.appcommon.ui.ErrorMessageFormatterImpl
import velbeno.words.appcommon.util.UserSocialControllerImpl
import velbeno.words.appcommon.util.activity.delegates.current_activity.CurrentActivityHolder
import velbeno.words.appcommon.util.activity.delegates.current_activity.LastResumedActivityName
import velbeno.words.appcommon.util.analytics.PushAnalytics
import velbeno.words.appcommon.util.analytics.PushAnalyticsTrackerImpl
import velbeno.words.core.data.UserLanguageProvider
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.preferences.ContentLanguageProvider
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.ui.AndroidResourceAdapterImpl
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.util.notification.VelbenoNotificationManager
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.sync_api.domain.SyncContract
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_data.domain.EagleLevelManager

/**
 * includes makes CommonAppModule's providers part of every component that installs this module.
 */
@Module(includes = [CommonAppModule::class])
abstract class CommonAppModuleBinds {

    @Binds
    @Reusable
    abstract fun androidTextAdapter(androidTextAdapter: AndroidResourceAdapterImpl): AndroidResourceAdapter

    @Binds
    @Reusable
    abstract fun provideGsmChecker(impl: GsmCheckerImpl): GsmChecker

    @Binds
    @Singleton
    abstract fun velbenoNotificationManager(impl: VelbenoNotificationManagerImpl): VelbenoNotificationManager

    /**
     * Singleton, so every consumer injected from this component gets the same store instance.
     */
    @Binds
    @Singleton
    abstract fun notificationStore(impl: RuntimeNotificationStore): NotificationStore

    /**
     * This binding adds no scope, so sharing of the tracker depends only on how
     * PushAnalyticsTrackerImpl itself is declared.
     */
    @Binds
    abstract fun providePushAnalytics(impl: PushAnalyticsTrackerImpl): PushAnalytics

    @Binds
    @Reusable
    abstract fun provideEagleLevelManager(impl: LevelsManager): EagleLevelManager

    @Binds
    @Reusable
    abstract fun provideErrorMessageFormatter(impl: ErrorMessageFormatterImpl): ErrorMessageFormatter

    @Binds
    @Reusable
    abstract fun provideContentLanguageProvider(impl: ContentLanguagesProvider): ContentLanguageProvider

    @Binds
    @Singleton
    abstract fun provideContentLanguageManager(impl: ContentLanguageManagerImpl): ContentLanguageManager

    @Binds
    abstract fun provideNotificationPayloadInteractor(repo: NotificationPayloadInteractorImpl): NotificationPayloadInteractor

    @Binds
    @Singleton
    abstract fun provideLeadGenerationPreference(impl: LeadGenerationPreferenceImpl): LeadGenerationPreference

    @Binds
    @IntoSet
    abstract fun provideSomePlatformSyncContract(impl: SomePlatformSyncContract): SyncContract<*>

    /**
     * Singleton, like the lead-generation binding, though both classes still use the same
     * preferences file and key for the requested-study flag.
     */
    @Binds
    @Singleton
    abstract fun provideUserInfoControllerPreferences(impl: UserInfoControllerPreferencesImpl): UserInfoControllerPreferences

    @Binds
    @Singleton
    abstract fun provideSettingsDevicePreferences(impl: ExercisesSetPreferencesImpl): ExercisesSetPreferences

    @Binds
    @Singleton
    abstract fun provideAppCommonUserPreferences(impl: AppCommonUserPreferencesImpl): AppCommonUserPreferences

    @Binds
    abstract fun provideAppVersionDevicePreferences(impl: AppVersionPreferenceImpl): AppVersionPreference

    @Binds
    abstract fun provideAppCommonFeatureApi(impl: AppCommonFeatureApiImpl): AppCommonFeatureApi

    @Binds
    @Singleton
    abstract fun provideContentLocalePreferences(impl: ContentLocalePreferencesImpl): ContentLocalePreferences

    /**
     * AppCommonDebugSettingsImpl is bound twice: directly here and into the DebugSettingsInit map
     * below. Neither binding adds a scope, so the two may be given different instances.
     */
    @Binds
    abstract fun provideAppCommonDebugSettings(impl: AppCommonDebugSettingsImpl): AppCommonDebugSettings

    @Binds
    @IntoMap
    @StringKey(":appcommon")
    abstract fun provideDebugSettingsInit(impl: AppCommonDebugSettingsImpl): DebugSettingsInit

    @Binds
    abstract fun userSocialController(impl: UserSocialControllerImpl): UserSocialController

    companion object {

        /**
         * CurrentActivityHolder is exposed as LastResumedActivityName. This method adds no scope,
         * so sharing depends on how CurrentActivityHolder itself is provided.
         */
        @Provides
        fun provideLastResumedActivityName(impl: CurrentActivityHolder): LastResumedActivityName {
            return impl
        }

        @Provides
        fun provideUserLanguageProvider(impl: ContentLanguageManager): UserLanguageProvider {
            return impl
        }

        @Provides
        @Named("appsflyerId")
        fun provideAppsflyerId(appCommonFeatureRequest: AppCommonFeatureApi): String {
            return appCommonFeatureRequest.appsflyerId
        }
    }
}

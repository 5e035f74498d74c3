/*
 * Binds the student profile feature's public interfaces to their implementations in the app graph.
 * @Singleton bindings share one instance across the component. Unscoped bindings build a new
 * instance on each injection unless the implementation class carries its own scope. The module
 * also feeds shared multibindings: a Set<LogoutListener> and a string-keyed map of
 * DebugSettingsInit, whose other entries come from other modules.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey
import javax.inject.Singleton
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.domain.LogoutListener
import velbeno.words.core.ui.widget.PendingUpdateProvider
import velbeno.words.profilecore.analytics.ProfileAnalytics
import velbeno.words.profilecore.analytics.ProfileAnalyticsTrackerImpl
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider
import velbeno.words.profilestudent.ProfileFeatureApi
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSettingImpl
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.data.preferences.ProfilePreferencesImpl
import velbeno.words.profilestudent.domain.ProfileFeatureApiImpl
import velbeno.words.profilestudent.domain.ProfileStudentLogoutListener
import velbeno.words.profilestudent.domain.enabledfeatures.EnabledFeaturesProviderImpl
import velbeno.words.profilestudent.domain.triggers.ProfileInfoController
import velbeno.words.profilestudent.domain.triggers.ProfileInfoControllerImpl
import velbeno.words.profilestudent.ui.widget.PendingUpdateProviderImpl
import velbeno.words.profilestudent.ui.widget.VelbenoWidgetUpdateProviderImpl
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics
import velbeno.words.profilestudent.utils.analytics.StudentAnalyticsTrackerImpl

@Module
interface ProfileApiModuleBinder {
    @Binds
    @Singleton
    fun provideAuthFeatureApi(impl: ProfileFeatureApiImpl): ProfileFeatureApi

    /**
     * Adds this feature's listener to the Set<LogoutListener>, so whatever injects that set
     * receives it together with other modules' listeners.
     */
    @Binds
    @IntoSet
    fun provideLogoutListener(provider: ProfileStudentLogoutListener): LogoutListener

    @Binds
    @Singleton
    fun provideVelbenoWidgetUpdateProvider(impl: VelbenoWidgetUpdateProviderImpl): VelbenoWidgetUpdateProvider

    @Binds
    @Singleton
    fun provideProfilePreferences(impl: ProfilePreferencesImpl): ProfilePreferences

    /**
     * ProfileStudentDebugSettingImpl is exposed twice, here and as the ":profilestudent"
     * DebugSettingsInit entry below. Neither binding is scoped, so the two may be separate
     * instances unless the class is scoped.
     */
    @Binds
    fun trainingProfileStudentDebugSettingImpl(impl: ProfileStudentDebugSettingImpl): ProfileStudentDebugSetting

    @Binds
    @IntoMap
    @StringKey(":profilestudent")
    fun provideDebugSettingsInit(impl: ProfileStudentDebugSettingImpl): DebugSettingsInit

    @Binds
    fun providePendingUpdateProvider(impl: PendingUpdateProviderImpl): PendingUpdateProvider

    @Binds
    @Singleton
    fun provideProfileInfoController(impl: ProfileInfoControllerImpl): ProfileInfoController

    @Binds
    fun provideEnabledFeaturesProvider(impl: EnabledFeaturesProviderImpl): EnabledFeaturesProvider

    @Binds
    fun provideStudentSegmentAnalytics(impl: StudentAnalyticsTrackerImpl): StudentAnalytics

    @Binds
    @Singleton
    fun provideProfileSegmentAnalytics(impl: ProfileAnalyticsTrackerImpl): ProfileAnalytics
}

/*
 * Declares dagger-android subcomponents for the showcase, category and lesson-start fragments. It
 * also binds the preference and analytics interfaces to their implementations as one instance per
 * component.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreference
import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreferenceImpl
import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryFragment
import com.velbeno.selfstudy_video.ui.lesson.StartLessonFragment
import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoShowcaseFragment
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton
import velbeno.words.core.di.FragmentScope

@Module
interface SelfStudyVideoModuleProvider {

    /**
     * No extra modules are listed, so the showcase fragment's subcomponent adds only the fragment
     * instance to the parent graph.
     */
    @ContributesAndroidInjector()
    @FragmentScope
    fun showcaseFragment(): SelfStudyVideoShowcaseFragment

    @ContributesAndroidInjector(modules = [DetailCategoryModule::class])
    @FragmentScope
    fun categoryFragment(): SelfStudyVideoCategoryFragment

    /**
     * StartLessonModule turns the fragment instance into the SelfStudyVideoParam binding for this
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [StartLessonModule::class])
    @FragmentScope
    fun lessonStartFragment(): StartLessonFragment

    @Binds
    @Singleton
    fun provideUserPreferenceFeed(pref: SelfStudyVideoPreferenceImpl): SelfStudyVideoPreference

    /**
     * Analytics follows the same pattern, with one SelfStudyVideoAnalyticsImpl per component
     * behind the interface.
     */
    @Binds
    @Singleton
    fun provideAnalytics(impl: SelfStudyVideoAnalyticsImpl): SelfStudyVideoAnalytics

}

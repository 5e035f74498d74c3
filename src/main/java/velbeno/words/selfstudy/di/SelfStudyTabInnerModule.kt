/*
 * Registers injectors for the screens shown inside the self-study tab: course map, connection
 * error and content loading. It is installed through the tab fragment's subcomponent, so each of
 * these fragments can use the tab's flow-scoped bindings.
 */
package velbeno.words.selfstudy.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.core.di.FragmentScope
import velbeno.words.selfstudy.ui.course.coursemap.CourseMapFragment
import velbeno.words.selfstudy.ui.loading.ContentLoadingFragment
import velbeno.words.selfstudy.ui.loading.error.ConnectionErrorFragment

@Module
interface SelfStudyTabInnerModule {

    @ContributesAndroidInjector
    @FragmentScope
    fun provideCourseMapFragment(): CourseMapFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideConnectionErrorFragment(): ConnectionErrorFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideContentLoadingFragment(): ContentLoadingFragment

}

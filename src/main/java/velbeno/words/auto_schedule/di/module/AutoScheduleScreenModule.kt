/*
 * Dagger module that has dagger.android generate a fragment-scoped subcomponent able to inject
 * AutoScheduleFragment.
 */
package velbeno.words.auto_schedule.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.auto_schedule.ui.main.AutoScheduleFragment
import velbeno.words.core.di.FragmentScope

@Module
interface AutoScheduleScreenModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun provideAutoScheduleFragment(): AutoScheduleFragment

}

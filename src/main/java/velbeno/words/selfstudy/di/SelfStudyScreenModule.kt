/*
 * Declares Dagger Android injectors for the self-study tab and its side screens. Each generated
 * subcomponent installs only the modules listed for it. The tab fragment uses the tab flow scope,
 * which holds its own router bindings, while the other screens are fragment-scoped.
 */
package velbeno.words.selfstudy.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.core.di.FragmentScope
import velbeno.words.selfstudy.ui.SelfStudyTabFragment
import velbeno.words.selfstudy.ui.course.ad.AdScreenFragment
import velbeno.words.selfstudy.ui.energy.EnergyCounterFragment
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteFragment
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment
import velbeno.words.selfstudy.ui.streak.DailyStreakOutHolderModule

@Module
interface SelfStudyScreenModule {

    /**
     * The inner module's injectors become children of this subcomponent, so the course map,
     * loading and error screens can inject the tab's flow-scoped router.
     */
    @ContributesAndroidInjector(modules = [SelfStudyTabModule::class, SelfStudyTabInnerModule::class])
    @SelfStudyTabFlowScope
    fun provideSelfStudyTabFragment(): SelfStudyTabFragment

    @ContributesAndroidInjector(modules = [DailyStreakOutHolderModule::class])
    @FragmentScope
    fun provideDailyStreakFragment(): DailyStreakFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideAdScreenFragment(): AdScreenFragment

    @ContributesAndroidInjector(modules = [EnergyInfiniteModuleFragment::class])
    @FragmentScope
    fun provideEnergyInfiniteFragment(): EnergyInfiniteFragment

    @ContributesAndroidInjector(modules = [EnergyCounterModuleFragment::class])
    @FragmentScope
    fun provideEnergyCounterFragment(): EnergyCounterFragment
}

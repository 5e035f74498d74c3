/*
 * Declares Dagger Android injectors for the exercise flow: the final screens, the daily streak
 * screens and the self-study fragment. Each injector installs only the modules listed for it. All
 * of them except the self-study fragment are fragment-scoped.
 */
package velbeno.words.selfstudy.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.core.di.FragmentScope
import velbeno.words.selfstudy.di.SelfStudyTabFlowScope
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenFragment
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenModule
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenFragment
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyFragment
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyLaunchModule
import velbeno.words.selfstudy.ui.streak.DailyStreakFinalOutHolderModule
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullFragment

@Module
interface SelfStudyExerciseModule {

    @ContributesAndroidInjector(modules = [FinalScreenModule::class])
    @FragmentScope
    fun provideFinalScreenFragment(): FinalScreenFragment

    /**
     * This reuses FinalScreenModule, so the repetition screen is built from the same module as the
     * regular final screen.
     */
    @ContributesAndroidInjector(modules = [FinalScreenModule::class])
    @FragmentScope
    fun provideFinalRepetitionScreenFragment(): FinalRepetitionScreenFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideDailyStreakFullFragment(): DailyStreakFullFragment

    /**
     * DailyStreakFragment is also registered in SelfStudyScreenModule with a different holder
     * module. Here it gets DailyStreakFinalOutHolderModule.
     */
    @ContributesAndroidInjector(modules = [DailyStreakFinalOutHolderModule::class])
    @FragmentScope
    fun provideDailyStreakFragment(): DailyStreakFragment

    /**
     * This carries SelfStudyTabFlowScope instead of FragmentScope, so any scoped binding in this
     * subcomponent must use that scope.
     */
    @ContributesAndroidInjector(modules = [SelfStudyLaunchModule::class])
    @SelfStudyTabFlowScope
    fun provideSelfStudyFragment(): SelfStudyFragment
}

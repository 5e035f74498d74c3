package velbeno.words.training.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.ActivityScope
import velbeno.words.core.di.FragmentScope
import velbeno.words.training.ui.exercisessettings.ExercisesSettingsFragment
import velbeno.words.training.ui.learnedwords.NowLearnedWordsActivity

/**
 * The training's screens that the app component injects (TrainingActivity has a component of its
 * own): the learned words and the exercise settings.
 */
@Module
interface TrainingActivitiesModule {
    @ActivityScope
    @ContributesAndroidInjector
    fun nowLearnedWordsActivity(): NowLearnedWordsActivity

    @FragmentScope
    @ContributesAndroidInjector
    fun exercisesSettingsFragment(): ExercisesSettingsFragment
}

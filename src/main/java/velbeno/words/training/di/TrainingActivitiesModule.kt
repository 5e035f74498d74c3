package velbeno.words.training.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.ActivityScope
import velbeno.words.training.ui.learnedwords.NowLearnedWordsActivity

/**
 * The training's activities that the app component injects (TrainingActivity has a component of
 * its own).
 */
@Module
interface TrainingActivitiesModule {
    @ActivityScope
    @ContributesAndroidInjector
    fun nowLearnedWordsActivity(): NowLearnedWordsActivity
}

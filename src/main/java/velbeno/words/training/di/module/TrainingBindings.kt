package velbeno.words.training.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.training.domain.TrainingResourceManager
import velbeno.words.training.domain.TrainingResourceManagerImpl
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics

/**
 * The app-wide training bindings that TrainingModuleApi.Dependencies hands to the training screen.
 */
@Module
interface TrainingBindings {
    @Binds
    fun trainingSegmentAnalytics(impl: TrainingAnalyticsTracker): TrainingSegmentAnalytics

    @Binds
    fun trainingResourceManager(impl: TrainingResourceManagerImpl): TrainingResourceManager
}

package velbeno.words.training.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics

/**
 * The app-wide training binding of its analytics, which TrainingModuleApi.Dependencies hands to the
 * training screen (the resource manager is bound with my words).
 */
@Module
interface TrainingBindings {
    @Binds
    fun trainingSegmentAnalytics(impl: TrainingAnalyticsTracker): TrainingSegmentAnalytics
}

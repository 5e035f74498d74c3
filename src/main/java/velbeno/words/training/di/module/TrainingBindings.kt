package velbeno.words.training.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.training.domain.TrainingResourceManager
import velbeno.words.training.domain.TrainingResourceManagerImpl
import velbeno.words.training.domain.exercisessettings.ExercisesSettingsInteractor
import velbeno.words.training.domain.exercisessettings.ExercisesSettingsInteractorImpl
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics

/**
 * The app-wide training bindings: its analytics and resource manager, which
 * TrainingModuleApi.Dependencies hands to the training screen, and the interactor of the exercise
 * settings screen.
 */
@Module
interface TrainingBindings {
    @Binds
    fun trainingSegmentAnalytics(impl: TrainingAnalyticsTracker): TrainingSegmentAnalytics

    @Binds
    fun trainingResourceManager(impl: TrainingResourceManagerImpl): TrainingResourceManager

    @Binds
    fun exercisesSettingsInteractor(impl: ExercisesSettingsInteractorImpl): ExercisesSettingsInteractor
}

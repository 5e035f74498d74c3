/*
 * Wires the training feature into Dagger in two parts. Module is an empty interface whose
 * annotation pulls in TrainingBindings, so a host includes the training's bindings through this
 * one module. Dependencies lists the provision methods the host component implements. The
 * training's component reads each of them as a binding it can inject, and the host decides which
 * instance stands behind each.
 */
package velbeno.words.training

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import velbeno.words.core.domain.TrainingSubscriptionChecker
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.training.data.db.TrainingEventRepo
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.di.module.TrainingBindings
import velbeno.words.training.domain.TrainingResourceManager
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.domain.EagleLevelManager
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Declares the Dagger modules the training installs in the app and the types its activity
 * component takes from the app.
 */
interface TrainingModuleApi {

    /**
     * Declares no bindings of its own; all of them come from TrainingBindings.
     */
    @dagger.Module(includes = [TrainingBindings::class])
    interface Module

    /**
     * What the training activity's component reads from the component that hosts it.
     */
    interface Dependencies {
        /**
         * An unqualified Context; the host chooses which context it returns.
         */
        fun context(): Context

        fun provideAudioController(): AudioController
        fun provideCategorySyncManager(): CategorySyncManager
        fun provideDailyExerciseDbRepo(): DailyExerciseDbRepo
        fun provideEagleLevelManager(): EagleLevelManager
        fun provideErrorMessageFormatter(): ErrorMessageFormatter
        fun provideFeatureControlProvider(): FeatureControlProvider
        fun provideGetIdForFeedUseCase(): GetIdForFeedUseCase
        /**
         * An unqualified Boolean, so a second unqualified Boolean provision in this interface
         * would be a duplicate binding for Dagger.
         */
        fun provideIsTablet(): Boolean
        fun provideNavigatorHolder(): NavigatorHolder
        /**
         * The training's router comes from the host, so navigation shares the host's router rather
         * than one made here.
         */
        fun provideRouter(): MvpRouter
        fun provideSettingsDevicePreferences(): ExercisesSetPreferences
        fun provideTrainEventRepo(): TrainingEventRepo
        fun provideTrainingDatabase(): TrainingDataSourceDatabase
        fun provideTrainingImageResourceLoader(): TrainingImageResourceLoader
        fun provideTrainingNavigatorProvider(): NavigatorProvider
        fun provideTrainingResourceManager(): TrainingResourceManager
        fun provideTrainingSegmentAnalytics(): TrainingSegmentAnalytics
        fun provideTrainingSettingsPreferences(): TrainingSettingsPreferences
        fun provideTrainingSubscriptionChecker(): TrainingSubscriptionChecker
        fun provideTrainingUserPreferences(): UserPreferencesTraining
        fun provideUserSocialController(): UserSocialController
        fun provideWordCardTrainingRepo(): WordCardTrainingRepo
        fun provideWordsDbRepo(): WordsDbRepo
        fun provideWordsTrainingDBRepo(): WordsTrainingDBRepo

        /**
         * The host's implementation of what the training asks of the rest of the app.
         */
        fun trainingFeatureRequest(): TrainingFeatureRequest
    }
}

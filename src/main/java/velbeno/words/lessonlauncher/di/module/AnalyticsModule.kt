/*
 * Binds LessonAnalyticsTrackerImpl as the LessonAnalytics implementation, one instance per feature
 * scope, so consumers depend only on the interface.
 */
package velbeno.words.lessonlauncher.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics
import velbeno.words.lessonlauncher.util.analytics.LessonAnalyticsTrackerImpl

@Module
interface AnalyticsModule {

    @FeatureScope
    @Binds
    fun provideAnalytics(impl: LessonAnalyticsTrackerImpl): LessonAnalytics
}

/*
 * Binds the feature's public API and its time utilities to their implementations, each held once
 * per feature scope, so callers inject only the interfaces.
 */
package velbeno.words.lessonlauncher.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.lessonlauncher.LessonLauncherFeatureApi
import velbeno.words.lessonlauncher.domain.api.LessonLauncherFeatureApiImpl
import velbeno.words.lessonlauncher.util.LessonLauncherTimeUtils
import velbeno.words.lessonlauncher.util.LessonLauncherTimeUtilsImpl

@Module
interface LessonFeatureApiProvider {

    @Binds
    @FeatureScope
    fun featureApi(impl: LessonLauncherFeatureApiImpl): LessonLauncherFeatureApi

    @FeatureScope
    @Binds
    fun provideTimeUtils(impl: LessonLauncherTimeUtilsImpl): LessonLauncherTimeUtils
}

/*
 * Builds a Retrofit client from the injected builder and creates the LessonLauncherApi service
 * from it, once per feature scope.
 */
package velbeno.words.lessonlauncher.di.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import velbeno.words.core.di.FeatureScope
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi

@Module
class LessonLauncherApiModule {

    @FeatureScope
    @Provides
    fun provideApi(restBuilder: Retrofit.Builder): LessonLauncherApi =
        restBuilder.build().create(LessonLauncherApi::class.java)
}

/*
 * Gives the lesson launcher part its feature request, held as a singleton, and its room-parameters
 * provider, which this module leaves unscoped.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.LessonLauncherFeatureRequestImpl
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.domain.FirebaseRoomsParamsProvider
import velbeno.words.lessonlauncher.domain.FirebaseRoomsParamsProviderImpl

@Module
interface LessonLauncherBindingsModule {

    @Binds
    @Singleton
    fun provideLessonLauncherFeatureRequest(impl: LessonLauncherFeatureRequestImpl): LessonLauncherFeatureRequest

    /**
     * Unscoped, so a new provider per injection unless its implementation class carries a scope.
     */
    @Binds
    fun provideFirebaseRoomsParamsProvider(impl: FirebaseRoomsParamsProviderImpl): FirebaseRoomsParamsProvider
}

/*
 * Binds the lesson-base feature request to the app's mediator implementation; the binding is
 * unscoped, so it caches nothing itself.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.schoollesson.LessonBaseFeatureRequest
import velbeno.words.domain.mediator.LessonBaseFeatureRequestImpl

@Module
interface LessonBaseBindingsModule {

    @Binds
    fun provideLessonBaseFeatureRequest(impl: LessonBaseFeatureRequestImpl): LessonBaseFeatureRequest
}

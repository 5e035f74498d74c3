/*
 * Binds the reschedule lesson interactor with FragmentScope, so each fragment subcomponent that
 * installs this module shares one interactor.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FragmentScope
import velbeno.words.profilestudent.domain.RescheduleLessonInteractorImpl
import velbeno.words.profilestudent.domain.reschedulelesson.RescheduleLessonInteractor

@Module
interface RescheduleLessonBindsModule {

    @Binds
    @FragmentScope
    fun provide(value: RescheduleLessonInteractorImpl): RescheduleLessonInteractor

}

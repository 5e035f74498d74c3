/*
 * Generates dagger.android subcomponents for the homework fragments, so each fragment can be
 * injected through the Android injector.
 */
package velbeno.words.homework.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListFragment
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListModule
import velbeno.words.homework.ui.nativehw.notes.HomeWorkNotesFragment
import velbeno.words.homework.ui.showcase.HomeworkShowcaseFragment
import velbeno.words.homework.ui.webhw.WebOnlyHomeworkFragment

@Module
interface HomeworkScreensModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun homeHomeworkShowcaseFragment(): HomeworkShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun WebOnlyHomeworkLessonFragment(): WebOnlyHomeworkFragment

    /**
     * Only this subcomponent installs an extra module, which gives the exercise list fragment the
     * bindings from HomeWorkExerciseListModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [HomeWorkExerciseListModule::class])
    fun nativeHomeWorkFragment(): HomeWorkExerciseListFragment

    /**
     * Carries no FragmentScope, so bindings scoped to FragmentScope are not available to this
     * subcomponent.
     */
    @ContributesAndroidInjector
    fun homeHomeworkNotesFragment(): HomeWorkNotesFragment
}

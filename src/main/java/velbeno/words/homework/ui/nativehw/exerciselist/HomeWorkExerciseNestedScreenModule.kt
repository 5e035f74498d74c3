/*
 * Registers an injector for the nested list fragment in its own scope. It also binds the exercise
 * list presenter as the HomeWorkPlansUpdatedListener, so the nested screen's graph can hand plan
 * updates to that presenter.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.homework.di.ExerciseNestedFragmentScope
import velbeno.words.homework.ui.nativehw.nestedlist.HomeworkNestedListFragment
import velbeno.words.homework.ui.nativehw.nestedlist.HomeworkNestedModule

@Module
interface HomeWorkExerciseNestedScreenModule {

    @ExerciseNestedFragmentScope
    @ContributesAndroidInjector(
        modules = [HomeworkNestedModule::class]
    )
    fun homeworkNestedListFragment(): HomeworkNestedListFragment

    @Binds
    fun provideHomeWorkPlansUpdatedListener(
        impl: HomeWorkExerciseListPresenter
    ): HomeWorkPlansUpdatedListener
}

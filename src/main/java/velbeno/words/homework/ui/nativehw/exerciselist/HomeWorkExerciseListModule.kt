/*
 * Supplies the presenter's start payload to the fragment-scoped graph by reading it back from the
 * fragment's arguments bundle, and includes the nested-screen bindings.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import android.os.Parcelable
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope

@Module(includes = [HomeWorkExerciseNestedScreenModule::class])
class HomeWorkExerciseListModule {

    @Provides
    @FragmentScope
    fun provideStartHomeWorkResponse(
        fragment: HomeWorkExerciseListFragment
    ): HomeWorkExerciseListFragment.HomeworkStartPayload {
        // Throws when the fragment was created without any arguments.
        val arguments = fragment.arguments ?: throw IllegalArgumentException()
        // The key must match the one HomeWorkExerciseListScreen writes; a missing entry fails the
        // non-null cast.
        return arguments.getParcelable<Parcelable>("HomeWorkExerciseListFragment.KEY_ENTITY")
            as HomeWorkExerciseListFragment.HomeworkStartPayload
    }
}

/*
 * Builds the presenter's NestedListParams, once per fragment scope, from the arguments set by
 * HomeworkNestedListScreen.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import android.os.Parcelable
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import dagger.Module
import dagger.Provides
import velbeno.words.homework.di.ExerciseNestedFragmentScope

@Module
class HomeworkNestedModule {

    @Provides
    @ExerciseNestedFragmentScope
    fun provideStartHomeWorkResponse(fragment: HomeworkNestedListFragment): NestedListParams {
        // A fragment without arguments fails here with IllegalArgumentException. A missing id
        // fails with a NullPointerException at the !! below, and data of another type fails the
        // cast.
        val bundle = fragment.arguments ?: throw IllegalArgumentException()
        val data = bundle.getParcelable<Parcelable>("HomeWorkNestedListFragment.KEY_DATA") as StartHomeWorkResponse
        return NestedListParams(
            bundle.getString("HomeWorkNestedListFragment.LESSON_ID")!!,
            bundle.getString("HomeWorkNestedListFragment.LESSON_REV_ID")!!,
            data
        )
    }
}

/*
 * Navigation screen that creates the exercise list fragment. It stores the entity and the start
 * response in the fragment's arguments as one parcelable payload, which HomeWorkExerciseListModule
 * reads back when the fragment's graph is built.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import velbeno.words.core.data.model.homework.HomeworkEntity

class HomeWorkExerciseListScreen(
    private val entity: HomeworkEntity,
    private val startHomeWorkResponse: StartHomeWorkResponse
) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    val fragment = HomeWorkExerciseListFragment()
    val args = Bundle()
    /**
     * This key string must stay identical to the one read in HomeWorkExerciseListModule.
     */
    args.putParcelable(
        "HomeWorkExerciseListFragment.KEY_ENTITY",
        HomeWorkExerciseListFragment.HomeworkStartPayload(entity, startHomeWorkResponse)
    )
    fragment.arguments = args
    fragment
})

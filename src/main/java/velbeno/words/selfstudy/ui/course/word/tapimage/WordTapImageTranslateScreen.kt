/*
 * Builds the navigation screen for this exercise. Each creation makes a new fragment holding the
 * result callback and stores the payload under the argument key that the fragment reads in
 * onCreate.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class WordTapImageTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(
    null,
    Creator<FragmentFactory, Fragment> { _ ->
        val fragment = WordTapImageTranslateFragment(outParam)
        /**
         * The FragmentFactory passed in is ignored, and the fragment is built directly so it can
         * take the callback.
         */
        fragment.arguments = Bundle().apply {
            putParcelable("ARG_EXERCISE_DATA", data)
        }
        return@Creator fragment
    }
)

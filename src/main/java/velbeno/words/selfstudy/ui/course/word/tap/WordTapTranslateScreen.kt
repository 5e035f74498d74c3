/*
 * Describes the navigation screen that builds a WordTapTranslateFragment wired to the given output
 * callback, with the exercise payload placed in its arguments.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class WordTapTranslateScreen(
        private val data: MechanicNavigationPayload,
        private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(creator = {
    WordTapTranslateFragment(outParam).also {
        // The payload is stored under the "ARG_EXERCISE_DATA" key.
        it.arguments = Bundle().apply { putParcelable("ARG_EXERCISE_DATA", data) }
    }
})

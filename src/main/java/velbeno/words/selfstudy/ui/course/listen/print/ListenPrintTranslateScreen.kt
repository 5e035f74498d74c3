/*
 * Defines the Cicerone screen for this exercise. Each creation builds a new fragment with the out
 * callback and stores the payload under "ARG_EXERCISE_DATA", the key that the fragment's onCreate
 * reads.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class ListenPrintTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(creator = Creator({
    val fragment = ListenPrintTranslateFragment(outParam)
    fragment.arguments = Bundle().apply {
        putParcelable("ARG_EXERCISE_DATA", data)
    }

    fragment
}))

/*
 * Builds the exercise fragment for Cicerone navigation. outParam goes to the fragment's
 * constructor, and the payload is stored as a Parcelable under "ARG_EXERCISE_DATA", the key the
 * fragment's onCreate reads. The null key leaves FragmentScreen to use its default.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class ListenTapSequenceTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(
    null,
    Creator {
        ListenTapSequenceTranslateFragment(outParam)
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_EXERCISE_DATA", data)
                }
            }
    }
)

/*
 * Builds the exercise fragment for navigation. It passes the outgoing-command callback to the
 * fragment's constructor and the payload as a parcelable argument.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class SentenceTapSequenceTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(fragmentCreator = Creator {
    SentenceTapSequenceTranslateFragment(outParam).apply {
        arguments = Bundle().apply {
            // Stored under "ARG_EXERCISE_DATA", so the fragment has to read it with that same key.
            putParcelable("ARG_EXERCISE_DATA", data)
        }
    }
})

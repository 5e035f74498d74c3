/*
 * Describes the Cicerone screen for this exercise. Its creator builds a fragment with the out
 * callback and stores data in the fragment's arguments.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class SentenceTapTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    SentenceTapTranslateFragment(outParam).apply {
        arguments = Bundle().also {
            // The key must match the one SentenceTapTranslateFragment.onCreate reads, or the
            // presenter is never set up.
            it.putParcelable("ARG_EXERCISE_DATA", data)
        }
    }
})

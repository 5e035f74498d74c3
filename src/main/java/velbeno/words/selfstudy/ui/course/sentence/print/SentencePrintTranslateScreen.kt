/*
 * Cicerone screen whose creator builds the fragment with outParam passed to its constructor. The
 * payload is stored under "ARG_EXERCISE_DATA", the key that the fragment's onCreate reads back.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class SentencePrintTranslateScreen(
        private val data: MechanicNavigationPayload,
        private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(
        creator = Creator<FragmentFactory, Fragment> {
            /**
             * Each run of the creator builds a new fragment and a new Bundle.
             */
            SentencePrintTranslateFragment(outParam).apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_EXERCISE_DATA", data)
                }
            }
        }
)

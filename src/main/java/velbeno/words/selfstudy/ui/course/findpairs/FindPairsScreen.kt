/*
 * Builds a Cicerone fragment screen. Its creator makes a FindPairsFragment with the output
 * callback and puts the payload into the fragment's arguments under the key that
 * FindPairsFragment.onCreate reads.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

internal class FindPairsScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit,
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
        FindPairsFragment(outParam).apply {
            arguments = Bundle().apply {
                putParcelable("ARG_EXERCISE_DATA", data)
            }
        }
    })

/*
 * Cicerone screen that builds a TinderWordsFragment with the out callback. It stores the payload
 * as a Parcelable argument under ARG_EXERCISE_DATA, so the fragment keeps it across recreation.
 */
package velbeno.words.selfstudy.ui.course.tinder

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class TinderWordsScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { TinderWordsFragment(outParam).apply {
    arguments = Bundle().also { it.putParcelable("ARG_EXERCISE_DATA", data) }
}})

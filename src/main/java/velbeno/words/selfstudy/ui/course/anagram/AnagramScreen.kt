/*
 * Navigation screen that builds an anagram fragment bound to the given output callback. It stores
 * the data under the argument key that the fragment reads in onCreate. Data of any other type
 * leaves the bundle empty.
 */
package velbeno.words.selfstudy.ui.course.anagram

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class AnagramScreen(private val data: Any, private val outParam: (MechanicOutCmd) -> Unit) :
    FragmentScreen(fragmentCreator = object : Creator<FragmentFactory, Fragment> {
        override fun create(it: FragmentFactory): Fragment {
            // A new fragment is created on each call, and the callback is passed through its
            // constructor rather than the bundle.
            val fragment = AnagramFragment(outParam)
            fragment.arguments = Bundle().apply {
                data.let { if (it is MechanicNavigationPayload) this.putParcelable("ARG_EXERCISE_DATA", it) }
            }
            return fragment
        }
    })

/*
 * Builds the profile fragment for navigation, passing the user id under the "param" argument key.
 */
package velbeno.words.punchsocial.ui.profile

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

class PunchProfileScreen(private val userID: Int) : FragmentScreen(null, {
    PunchProfileFragment().apply {
        arguments = Bundle().apply { putInt("param", userID) }
    }
})

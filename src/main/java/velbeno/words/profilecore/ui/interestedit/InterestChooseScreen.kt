/*
 * Builds an InterestChooseFragment for Cicerone navigation whose arguments carry PARAM_GOALS as
 * false and PARAM_SKIP equal to withSkip, which defaults to false.
 */
package velbeno.words.profilecore.ui.interestedit

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

class InterestChooseScreen(private val withSkip: Boolean = false) : FragmentScreen(creator = {
    InterestChooseFragment().apply {
        arguments = Bundle().apply {
            putBoolean("PARAM_GOALS", false)
            putBoolean("PARAM_SKIP", false)
            putBoolean("PARAM_SKIP", withSkip)
        }
    }
})

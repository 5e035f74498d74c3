/*
 * Opens the chooser in goals mode without skip: the module then supplies the goals storage, the
 * skip button is hidden, and leaving only goes back.
 */
package velbeno.words.profilecore.ui.interestedit

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

object GoalsChooseScreen : FragmentScreen(creator = {
    InterestChooseFragment().apply {
        arguments = Bundle().apply {
            putBoolean(InterestChooseFragment.PARAM_GOALS, true)
            putBoolean(InterestChooseFragment.PARAM_SKIP, false)
        }
    }
})

/*
 * Navigation screen that builds a LandingFragment with the given code in its arguments, where
 * LandingModule reads it.
 */
package velbeno.words.leadgeneration.ui.landing

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class LandingScreen(
        val code: String
) : FragmentScreen(fragmentCreator = {
    LandingFragment().apply {
        arguments = Bundle().apply {
            putString(LandingFragment.LANDING_CODE, code)
        }
    }
})

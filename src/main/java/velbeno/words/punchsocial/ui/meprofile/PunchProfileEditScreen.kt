/*
 * A Cicerone screen with a null key that builds a new PunchProfileEditFragment whenever it is
 * opened.
 */
package velbeno.words.punchsocial.ui.meprofile

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PunchProfileEditScreen : FragmentScreen(null, Creator {
    PunchProfileEditFragment()
})

/*
 * Makes the registration fragment a Cicerone screen with no explicit key, building a new
 * EmailRegisterFragment every time the router opens it.
 */
package velbeno.words.auth.ui.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object EmailRegisterScreen : FragmentScreen(
    null,
    Creator<FragmentFactory, Fragment> {
        EmailRegisterFragment()
    }
)

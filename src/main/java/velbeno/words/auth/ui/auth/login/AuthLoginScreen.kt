package velbeno.words.auth.ui.auth.login

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A Cicerone screen that builds a login fragment with no arguments.
 */
object AuthLoginScreen : FragmentScreen(null, { AuthLoginFragment() })

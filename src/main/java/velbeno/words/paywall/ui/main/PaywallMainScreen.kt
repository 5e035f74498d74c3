/*
 * Navigation screen whose creator builds a new PaywallMainFragment each time the screen is opened.
 */
package velbeno.words.paywall.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PaywallMainScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { PaywallMainFragment() })

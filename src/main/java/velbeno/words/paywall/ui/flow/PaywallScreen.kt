/*
 * Builds a new PaywallFragment each time the router opens the paywall; the feature API and the
 * debug button both use it.
 */
package velbeno.words.paywall.ui.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PaywallScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { PaywallFragment() })

/*
 * Cicerone screen that creates a new TalksShowcaseFragment each time the router navigates to it.
 */
package com.velbeno.talks.ui.showcase

import com.github.terrakok.cicerone.androidx.FragmentScreen

object TalksShowcaseScreen : FragmentScreen(fragmentCreator = { TalksShowcaseFragment() })

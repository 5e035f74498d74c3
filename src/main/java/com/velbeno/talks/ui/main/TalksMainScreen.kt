package com.velbeno.talks.ui.main

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The Talks hub: teachers online, topics, balance and notes.
 */
object TalksMainScreen : FragmentScreen(fragmentCreator = { TalksMainFragment() })

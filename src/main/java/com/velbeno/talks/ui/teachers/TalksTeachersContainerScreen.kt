/*
 * Navigation screen that builds TalksTeachersContainerFragment with the given starting teacher id
 * each time the fragment is created.
 */
package com.velbeno.talks.ui.teachers

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TalksTeachersContainerScreen(private val startTeacherId: Int) :
    FragmentScreen(fragmentCreator = Creator { TalksTeachersContainerFragment.newInstance(startTeacherId) })

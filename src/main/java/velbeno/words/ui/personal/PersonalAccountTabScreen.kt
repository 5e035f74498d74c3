/*
 * Navigation screen for the personal account tab; its creator builds a new
 * PersonalAccountTabFragment whenever the screen opens.
 */
package velbeno.words.ui.personal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PersonalAccountTabScreen : FragmentScreen(
        fragmentCreator = Creator<FragmentFactory, Fragment> { PersonalAccountTabFragment() })

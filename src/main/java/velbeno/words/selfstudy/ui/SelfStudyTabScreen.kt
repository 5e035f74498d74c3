/*
 * Screen that creates a new SelfStudyTabFragment each time it is opened.
 */
package velbeno.words.selfstudy.ui

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SelfStudyTabScreen : FragmentScreen(fragmentCreator = { SelfStudyTabFragment() })

/*
 * Cicerone screen that builds a fresh ProgressAppFragment whenever it is opened.
 */
package velbeno.words.userstatistic.ui.progressapp

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ProgressAppScreen : FragmentScreen(
    creator = { ProgressAppFragment() }
)

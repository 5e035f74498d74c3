/*
 * Cicerone screen that creates a new DailyStreakFullFragment on each use, with a null key
 * argument.
 */
package velbeno.words.selfstudy.ui.streak.full

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object DailyStreakFullScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { DailyStreakFullFragment() })

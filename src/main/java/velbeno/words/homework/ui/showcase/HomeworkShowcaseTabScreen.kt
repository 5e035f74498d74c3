/*
 * Cicerone screen whose creator builds a new HomeworkShowcaseFragment whenever the router opens
 * it.
 */
package velbeno.words.homework.ui.showcase

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object HomeworkShowcaseTabScreen : FragmentScreen(null, Creator { HomeworkShowcaseFragment() })

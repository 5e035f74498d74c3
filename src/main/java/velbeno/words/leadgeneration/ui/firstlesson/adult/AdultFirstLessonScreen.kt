/*
 * Cicerone screen that creates a fresh AdultFirstLessonFragment on each navigation.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import com.github.terrakok.cicerone.androidx.FragmentScreen

object AdultFirstLessonScreen : FragmentScreen(fragmentCreator = { AdultFirstLessonFragment() })

/*
 * Cicerone screen that creates a new KidFirstLessonFragment each time it is opened.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import com.github.terrakok.cicerone.androidx.FragmentScreen

class KidFirstLessonScreen : FragmentScreen(fragmentCreator = { KidFirstLessonFragment() })

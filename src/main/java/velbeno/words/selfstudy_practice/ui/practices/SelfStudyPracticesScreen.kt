package velbeno.words.selfstudy_practice.ui.practices

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Все подборки практики
 */
object SelfStudyPracticesScreen : FragmentScreen(fragmentCreator = { SelfStudyPracticesFragment() })

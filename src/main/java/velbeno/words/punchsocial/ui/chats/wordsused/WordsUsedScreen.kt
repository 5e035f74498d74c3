/*
 * Defines the Cicerone screen, whose lambda builds a new WordsUsedFragment each time it is
 * invoked.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import com.github.terrakok.cicerone.androidx.FragmentScreen

val WordsUsedScreen = FragmentScreen { WordsUsedFragment() }

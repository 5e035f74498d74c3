/*
 * A navigation target that builds the language picker fragment through its openForSettings entry
 * point.
 */
package velbeno.words.settings.ui.languageselect

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object LanguageSelectScreen : FragmentScreen(fragmentCreator = Creator { LanguageSelectFragment.openForSettings() })

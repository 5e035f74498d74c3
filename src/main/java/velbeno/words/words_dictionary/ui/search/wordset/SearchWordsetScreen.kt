/*
 * A navigation screen that builds a new SearchWordsetFragment each time, without using the
 * FragmentFactory passed to the creator.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SearchWordsetScreen : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { SearchWordsetFragment() })

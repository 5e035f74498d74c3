package velbeno.words.mywords.ui.lessonsearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.words_dictionary.ui.search.word.SearchWordFragment

/** The word search a lesson opens: the dictionary's search, with no text typed yet. */
object LessonSearchWordScreen : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> { SearchWordFragment() }
)

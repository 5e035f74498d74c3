package velbeno.words.mywords.ui.catalog

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * With a null key, Cicerone falls back to its default screen key.
 */
class DictionaryScreen : FragmentScreen(null, Creator {
    DictionaryFragment()
})

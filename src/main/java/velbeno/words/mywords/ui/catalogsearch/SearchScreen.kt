/*
 * Navigation screen for the search, built by SearchScreenCreator.
 */
package velbeno.words.mywords.ui.catalogsearch

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SearchScreen : FragmentScreen(
    creator = SearchScreenCreator
)

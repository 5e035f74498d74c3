/*
 * Builds a new SearchFragment on each call, without using the FragmentFactory it is given.
 */
package velbeno.words.mywords.ui.catalogsearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

internal object SearchScreenCreator : Creator<FragmentFactory, Fragment> {
    override fun create(it: FragmentFactory): Fragment = SearchFragment()
}

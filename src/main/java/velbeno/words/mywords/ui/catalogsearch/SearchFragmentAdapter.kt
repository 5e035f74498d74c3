/*
 * Supplies two embedded search pages to the pager and relays the query text to them. Position 0 is
 * the word search and position 1 the wordset search, in getItem, instantiateItem and getPageTitle
 * alike. References are captured in instantiateItem rather than getItem, since the fragment
 * manager can return an existing or restored fragment without calling getItem. updateSearchText
 * trims leading whitespace and skips pages not yet instantiated.
 */
package velbeno.words.mywords.ui.catalogsearch

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import velbeno.words.core.util.ext.cast
import velbeno.words.mywords.R
import velbeno.words.words_dictionary.ui.search.word.SearchWordFragment
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetFragment

class SearchFragmentAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    /**
     * Must match the cases in getItem; any other position throws there.
     */
    override fun getCount(): Int = 2

    /**
     * Titles are resolved once, from the context passed at construction.
     */
    private val nameCatalog = context.getString(R.string.catalog_search_wordsets)
    private val nameWords = context.getString(R.string.catalog_search_words)

    /**
     * Set only by instantiateItem; until the pager creates a page, its field stays uninitialized.
     */
    private lateinit var searchWordFragment: SearchWordFragment
    private lateinit var searchWordsetFragment: SearchWordsetFragment

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemWithoutAnyCast = super.instantiateItem(container, position)
        // Keep references to the fragments the pager actually uses, including restored ones
        when (position) {
            0 -> searchWordFragment = itemWithoutAnyCast.cast()
            1 -> searchWordsetFragment = itemWithoutAnyCast.cast()
        }

        return itemWithoutAnyCast
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchWordFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("key_embedded", true)
                    }
                }
            }
            1 -> {
                SearchWordsetFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("key_embedded", true)
                    }
                }
            }
            else -> throw IllegalArgumentException("Cannot find proper fragment")
        }
    }

    fun updateSearchText(origText: String) {
        // Only leading whitespace goes: "  cat " reaches the pages as "cat ".
        val text = origText.trimStart()

        // A page that has not been instantiated yet simply misses this update.
        if (::searchWordFragment.isInitialized) {
            searchWordFragment.onSearchChanged(text)
        }

        if (::searchWordsetFragment.isInitialized) {
            searchWordsetFragment.onSearchChanged(text)
        }
    }

    /**
     * Has no initialization check, so both pages must already have been instantiated or the
     * lateinit access throws.
     */
    fun onBackPressed() {
        searchWordsetFragment.onBackPressed()
        searchWordFragment.onBackPressed()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> nameWords
            1 -> nameCatalog
            else -> super.getPageTitle(position)
        }
    }
}

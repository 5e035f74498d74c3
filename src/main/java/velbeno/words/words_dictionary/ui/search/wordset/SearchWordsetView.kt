/*
 * The Moxy view contract for wordset search. It takes render from SearchView with WordSetUIItem as
 * the item type. It also adds onSearchChanged, and only the latest call of that is kept for
 * replay.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.words_dictionary.ui.search.SearchView

interface SearchWordsetView : SearchView<SearchWordsetView.WordSetUIItem> {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSearchChanged(text: String)

    data class WordSetUIItem(
        val id: Int,
        val title: String,
        val count: Int,
        val imageUrl: String?
    )
}

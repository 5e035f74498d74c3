/*
 * Defines the contract for the word-search screen: it renders a list of Item values that mix Word
 * rows with their nested Meaning rows, shows errors and receives search text, and Moxy annotations
 * set how each call is replayed.
 */
package velbeno.words.words_dictionary.ui.search.word

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import velbeno.words.words_dictionary.ui.search.SearchView

interface SearchWordView : SearchView<SearchWordView.Item> {

    sealed class Item {
        data class Word(
            val id: Int,
            val title: String,
            val subtitle: String,
            val count: Int,
            val isExpand: Boolean,
            val meanings: List<Meaning>
        ) : Item()

        data class Meaning(
            val id: Long,
            val title: String,
            val subtitle: String,
            val imageUrl: String?,
            val addedState: State,
            val originalMeaningItemFromApi: velbeno.words.words_domain.data.search.Word.Meaning
        ) : Item() {
            enum class State {
                NOT_ADDED,
                PROCESSING,
                ADDED
            }
        }
    }

    /**
     * OneExecution delivers an error once and does not replay it to a view that attaches later.
     */
    @OneExecution
    fun error(exception: Exception)

    /**
     * AddToEndSingle keeps only the latest search text in the replay queue.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSearchChanged(text: String)
}

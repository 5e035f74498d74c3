package velbeno.words.words_dictionary.ui.search

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A search screen: nothing typed yet, searching, nothing found, failed, or the found items.
 */
interface SearchView<T> : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun render(state: State)

    sealed class State {
        object Start : State()
        object Loading : State()
        object Empty : State()
        object Error : State()
        data class Data(val items: List<Any>) : State()
    }
}

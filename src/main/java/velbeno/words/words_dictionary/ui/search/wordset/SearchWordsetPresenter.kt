/*
 * Turns search text into screen states for a wordset search. Each text change first disposes the
 * previous search, then renders Start for blank input, or else runs the use case. While that runs
 * it shows Loading, then Empty, Data with mapped items, or Error. Clicking a result asks the
 * feature request to open that wordset.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest
import velbeno.words.words_dictionary.data.Wordset
import velbeno.words.words_dictionary.domain.SearchWordsetUseCase
import velbeno.words.words_dictionary.ui.search.SearchView

class SearchWordsetPresenter @Inject constructor(
    private val searchWordsetUseCase: SearchWordsetUseCase,
    private val featureRequest: WordsDictionaryFeatureRequest
) : MoxyBasePresenter<SearchWordsetView>() {

    /**
     * Holds the running search. It starts empty, so the first dispose does nothing.
     */
    private var disposable: Disposable = Disposables.empty()

    fun searchChanged(origText: String) {
        // Only leading whitespace is removed, so "  cat " searches for "cat ".
        val searchWord = origText.trimStart()
        // This disposes before the blank check, so a late result from an older query cannot
        // overwrite the Start state.
        disposable.dispose()

        if (searchWord.isBlank()) {
            viewState.render(SearchView.State.Start)
            return
        }

        // Loading is rendered only when the search is subscribed, not when it is built.
        val findObservable: Single<List<Wordset>> = searchWordsetUseCase(searchWord)
            .doOnSubscribe { viewState.render(SearchView.State.Loading) }

        disposable = subscribeToSilence(findObservable) {
            onValue { searchWordView, wordsets ->
                if (wordsets.isEmpty()) {
                    searchWordView.render(SearchView.State.Empty)
                } else {
                    viewState.render(SearchView.State.Data(wordsets.asSequence().map { it.toUIItem() }.toList()))
                }
            }
            onError { searchWordView, _ ->
                searchWordView.render(SearchView.State.Error)
            }
        }
    }

    private fun Wordset.toUIItem(): SearchWordsetView.WordSetUIItem {
        return SearchWordsetView.WordSetUIItem(
            id = id,
            title = title,
            count = wordsCount,
            imageUrl = imageUrl
        )
    }

    fun clickWordset(id: Int) {
        featureRequest.openWordset(id)
    }

}

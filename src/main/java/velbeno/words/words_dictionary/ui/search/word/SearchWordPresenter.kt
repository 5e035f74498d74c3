/*
 * Keeps the search screen's state in memory and turns all of it into rows for SearchWordView.
 * searchChanged replaces the found words. The click handlers change the set of open words, the
 * meanings being saved and the meanings picked. Each change ends in renderWords, which rebuilds
 * the whole list from scratch. savedWords is replaced each time featureRequest's added-word ids
 * change. The caller must set notReallyAddWords before any clicks, because it decides what
 * clickAddMeaning does.
 */
package velbeno.words.words_dictionary.ui.search.word

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.model.ViewableWordMaterialized
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest
import velbeno.words.words_dictionary.ui.search.SearchView
import velbeno.words.words_domain.data.search.Word
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase
import velbeno.words.words_domain.domain.wordset.SearchWordUseCase

/**
 * Searches the dictionary as the text changes. The first meaning of the first word leads the
 * list; the words follow, each opening to its meanings. A meaning is added to my words, or, when
 * words are only picked for a caller (notReallyAddWords), kept until the way back.
 */
@InjectViewState
class SearchWordPresenter @Inject constructor(
    private val searchWordUseCase: SearchWordUseCase,
    private val featureRequest: WordsDictionaryFeatureRequest,
    private val addSearchWordsUseCase: AddSearchWordsUseCase
) : MoxyBasePresenter<SearchWordView>() {

    /**
     * When true, clickAddMeaning only toggles pickedWords and never calls addSearchWordsUseCase.
     */
    var notReallyAddWords = false

    /**
     * It starts as an empty Disposable, so the first searchChanged can dispose it without a null
     * check.
     */
    private var searchDisposable: Disposable = Disposables.empty()
    private var words: List<Word> = emptyList()
    /**
     * Holds the ids of the words whose meanings are open. It is cleared on each new result, so a
     * new search shows every word closed.
     */
    private val expanded = HashSet<Int>()
    /**
     * Holds meaning ids that are already in my words: the last set observeAddedWords reported,
     * plus the ids saved here since then.
     */
    private val savedWords = HashSet<Long>()
    /**
     * Holds meaning ids with a save in progress. An id here blocks a second save and shows as
     * PROCESSING.
     */
    private val processing = HashSet<Long>()
    /**
     * Holds picked meanings by meaning id. The linked map keeps the picks in order, and
     * getAddedWordsAndClear hands them on in that order.
     */
    private val pickedWords = LinkedHashMap<Long, ViewableWord>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.render(SearchView.State.Start)
        featureRequest.observeAddedWords().subscribeToSilence {
            onValue { _, ids ->
                savedWords.clear()
                savedWords.addAll(ids)
                renderWords()
            }
        }
    }

    fun setupPreselectedWords(items: Set<ViewableWordMaterialized>) {
        // If one meaning id appears twice, the later entry wins. Nothing is drawn while no search
        // has produced words.
        items.forEach { pickedWords[it.meaningId] = it }
        renderWords()
    }

    fun searchChanged(origText: String) {
        // Only leading spaces are cut, so "  cat " is searched as "cat ".
        val searchWord = origText.trimStart()
        // Disposing first drops any answer still pending for an older text, so a slow old result
        // can never overwrite a newer one.
        searchDisposable.dispose()
        // After trimStart, a text of only spaces is empty, so it shows Start without sending a
        // request.
        if (searchWord.isBlank()) {
            words = emptyList()
            viewState.render(SearchView.State.Start)
            return
        }
        val find = searchWordUseCase(searchWord, featureRequest.userAge)
            .doOnSubscribe { viewState.render(SearchView.State.Loading) }
        searchDisposable = find.subscribeToSilence {
            onValue { view, found ->
                words = found
                // Closes all words on each new result, because word ids from an older search mean
                // nothing in this one.
                expanded.clear()
                if (found.isEmpty()) view.render(SearchView.State.Empty) else renderWords()
            }
            onError { view, _ ->
                words = emptyList()
                // words is emptied as well, so any later renderWords returns early and the Error
                // state stays on screen.
                view.render(SearchView.State.Error)
            }
        }
    }

    fun clickCategory(wordId: Int) {
        // remove returns false when the id is absent, so each call closes an open word or opens a
        // closed one.
        if (!expanded.remove(wordId)) expanded.add(wordId)
        renderWords()
    }

    fun clickMeaning(meaningId: Long) {
        featureRequest.openMeaning(meaningId)
    }

    fun clickAddMeaning(word: ViewableWord) {
        val id = word.meaningId
        if (notReallyAddWords) {
            // Toggles the pick: a meaning that was picked is removed, otherwise it is picked.
            if (pickedWords.remove(id) == null) pickedWords[id] = word
            renderWords()
            return
        }
        // processing.add returns false for an id that is already saving. So a second tap during a
        // save, or a tap on a saved meaning, does nothing.
        if (id in savedWords || !processing.add(id)) return
        // Draws the list before the request starts, so the row shows its progress at once.
        renderWords()
        // Passing null as the wordset puts the meaning into the wordset of searched words.
        addSearchWordsUseCase(id, null).subscribeToSilence {
            onValue { _, _ ->
                processing.remove(id)
                savedWords.add(id)
                renderWords()
            }
            onError { view, error ->
                processing.remove(id)
                renderWords()
                // view.error always receives an Exception: any other Throwable is wrapped in a
                // RuntimeException.
                view.error(error as? Exception ?: RuntimeException(error))
            }
        }
    }

    /**
     * The words picked here; the set is emptied so that they are handed on once.
     */
    fun getAddedWordsAndClear(): Set<ViewableWord> {
        val picked = pickedWords.values.toSet()
        pickedWords.clear()
        return picked
    }

    private fun renderWords() {
        // With no words, nothing is drawn, so a Start, Empty or Error state already on screen
        // stays.
        if (words.isEmpty()) return
        // This meaning is shown twice: as the leading row and again inside its own word.
        val first = words.first().meanings.first()
        val items = ArrayList<SearchWordView.Item>()
        items += first.toItem()
        words.forEach { word ->
            items += SearchWordView.Item.Word(
                id = word.id,
                title = word.text,
                subtitle = word.meanings.mapNotNull { it.translation }.distinct().joinToString(", "),
                count = word.meanings.size,
                isExpand = word.id in expanded,
                meanings = word.meanings.map { it.toItem() }
            )
        }
        viewState.render(SearchView.State.Data(items))
    }

    private fun Word.Meaning.toItem() = SearchWordView.Item.Meaning(
        id = meaningId,
        title = text.orEmpty(),
        subtitle = translation.orEmpty(),
        imageUrl = imageUrl,
        addedState = when {
            // PROCESSING is checked before ADDED, so a meaning that is both saving and picked
            // shows progress.
            meaningId in processing -> SearchWordView.Item.Meaning.State.PROCESSING
            // In picking mode, a picked meaning shows as added even though nothing was saved.
            meaningId in savedWords || meaningId in pickedWords -> SearchWordView.Item.Meaning.State.ADDED
            else -> SearchWordView.Item.Meaning.State.NOT_ADDED
        },
        originalMeaningItemFromApi = this
    )
}

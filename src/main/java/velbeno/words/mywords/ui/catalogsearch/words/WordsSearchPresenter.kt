/*
 * Drives the catalog word search screen: typed text waits 450 ms on a timer before searchWords
 * runs, and each result list goes to the view together with the sets of added and learned word
 * ids. Both id sets are filled from interactor streams subscribed in onStart and are shared by
 * every later render. lastSearchText keeps the query so it can be rerun on start or retry, and
 * firstOpen stops a fresh, empty screen from searching on start.
 */
package velbeno.words.mywords.ui.catalogsearch.words

import android.util.Log

import io.reactivex.Completable

import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import velbeno.mvp_base.BasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.domain.catalogsearch.WordsSearchInteractor
import velbeno.words.mywords.ui.catalogsearch.list.SearchAdapter
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_domain.data.model.ui.SearchMeaning
import velbeno.words.words_domain.data.model.ui.SearchResultItem

class WordsSearchPresenter @Inject constructor(
        router: MvpRouter,
        private val interactor: WordsSearchInteractor,
        @Named(value = "ic_add_word immediately")
        private val addable: Boolean
) : BasePresenter<WordsSearchView>(router, interactor),
        SearchAdapter.OnAddMeaningListener,
        SearchAdapter.OnMeaningClickListener {

    /**
     * Learned word ids from getLearnedWords, replaced on each emission and passed to the view with
     * every render.
     */
    private val learnedWords = HashSet<Long>()
    private var lastSearchText = ""
    /**
     * True until the user types; together with an empty lastSearchText it skips the search in
     * onStart, and onBackPressed sets it again.
     */
    private var firstOpen = true

    override fun onStart() {
        super.onStart()
        // Example: a first open with no text skips the search, but after typing or with a kept
        // query the last text is searched again, so coming back restores results.
        if (!firstOpen || lastSearchText.isNotEmpty())
            search(lastSearchText)
        subscribeUI(interactor.getAddedWords(), object : SilenceSubscriber<WordsSearchView, Set<Long>>() {
            override fun onValue(view: WordsSearchView, value: Set<Long>) {
                super.onValue(view, value)
                // Clearing before addAll makes the set match the latest emission, so ids missing
                // from it are dropped too.
                addedWords.clear()
                addedWords.addAll(value)
                view.updateDatabaseWords(addedWords, learnedWords)
            }
        })
        subscribeUI(interactor.getLearnedWords(), object : SilenceSubscriber<WordsSearchView, List<Long>>() {
            override fun onValue(view: WordsSearchView, value: List<Long>) {
                super.onValue(view, value)
                learnedWords.clear()
                learnedWords.addAll(value)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Resets to the empty-text state and marks the screen fresh, so the next onStart runs no
        // search.
        search("")
        firstOpen = true
        val localAddedWords = interactor.getLocalAddedWords()
        // Returns true only when addable is false and the interactor holds locally added words.
        return !addable && localAddedWords.isNotEmpty()
    }

    override fun onAddClick(meaning: SearchMeaning) {
        // Casts the meaning to ViewableWord for the interactor and shows the modal wait dialog
        // while the add runs.
        executeUI(interactor.addWord(meaning as ViewableWord), LoadSubscriber<WordsSearchView, Any>("DEFAULT_MODAL_WAIT_DIALOG"))
    }

    fun getLocalAddedWords(): Set<EditableWordsetWord> {
        return interactor.getLocalAddedWords()
    }

    override fun onMeaningClick(meaningId: Long) {
        router.navigateTo(SingleCardContainerScreen(meaningId), false)
    }

    fun search(text: String) {
        // Stored before the request, so retryLastSearch and onStart repeat exactly this query even
        // if it fails.
        lastSearchText = text
        executeUI(interactor.searchWords(text), object : LoadSubscriber<WordsSearchView, List<SearchResultItem>>("DEFAULT_SPINER") {
            override fun onValue(view: WordsSearchView, value: List<SearchResultItem>) {
                super.onValue(view, value)
                // No hits shows the placeholder for empty text and the empty-content state for a
                // real query, e.g. searching "xyz" with no results shows empty content.
                if (value.isEmpty()) {
                    if (text.isEmpty()) {
                        view.showPlaceholder()
                    } else {
                        view.showEmptyContent()
                    }
                } else {
                    view.showContent(addedWords, learnedWords, value, text)
                }
            }
        })
    }

    fun retryLastSearch() {
        search(lastSearchText)
    }

    fun onSearchChanged(text: String) {
        firstOpen = false
        // Each change starts a 450 ms timer and searches with its own text when the timer
        // completes.
        executeUI(Completable.timer(450, TimeUnit.MILLISECONDS),
                "delay",
                object : SilenceSubscriber<WordsSearchView, Void>() {
                    override fun onComplete(view: WordsSearchView) {
                        super.onComplete(view)
                        Log.d("CATALOG", "words start search text $text")
                        search(text)
                    }
                })
    }

    /**
     * Added word ids from getAddedWords, read by every render; declared last, but Kotlin runs its
     * initializer during construction, before any of these methods can run.
     */
    private val addedWords = HashSet<Long>()
}

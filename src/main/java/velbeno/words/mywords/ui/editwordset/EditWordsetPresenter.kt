/*
 * The working word list lives in words. It starts from the wordset's shown words, and every result
 * screen replaces it through setWords, which also redraws the list and reports how many words
 * joined. Save sends the list with the trimmed title and subtitle. Steps outside the screen leave
 * as EditWordsetOutCmd values through the out channel the fragment sets. The title fields are
 * filled once from GetCurrentWordsUseCase.
 */
package velbeno.words.mywords.ui.editwordset

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.mywords.domain.choosefromwordset.SaveWordsetCompletable
import velbeno.words.mywords.domain.wordsetview.GetCurrentWordsUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.model.WordsetInfo

/**
 * A wordset of mine being edited (its title, subtitle and words), or a new one when [wordsetId] is 0.
 * The words change here only; saving sends them all at once.
 */
@InjectViewState
class EditWordsetPresenter @Inject constructor(
    @SomeId private val wordsetId: Int,
    private val getCurrentWordsUseCase: GetCurrentWordsUseCase,
    private val saveWordsetCompletable: SaveWordsetCompletable,
    private val wordsetDbRepo: WordsetDbRepo,
    private val myWordsFeatureRequest: MyWordsFeatureRequest
) : OutMvpBasePresenter<EditWordsetView, EditWordsetOutCmd>() {

    /**
     * Only setWords and onFirstViewAttach assign this. The out commands pass on this same list.
     */
    private var words: List<EditableWordsetWord> = emptyList()

    override fun onFirstViewAttach() {
        // An id of 0 or below loads nothing, so words stays empty and the title fields stay blank.
        if (wordsetId > 0) {
            // This is read straight from the repository, not through a subscription, so the list
            // is ready for setWords below.
            words = wordsetDbRepo.getShownWords(wordsetId).map(::toEditableWordsetWord)
            // take(1) fills the title fields once, so later emissions cannot overwrite what the
            // user typed.
            subscribeUI(getCurrentWordsUseCase().take(1), object : SilenceSubscriber<EditWordsetView, WordsetInfo>() {
                override fun onValue(view: EditWordsetView, value: WordsetInfo) {
                    super.onValue(view, value)
                    viewState.updateWord(value)
                }
            })
        }
        viewState.setWords(words)
        // The button state is decided once, on first attach, from what hasFullWordsetExcept
        // reports for this id.
        viewState.enabledFromWordsetButton(wordsetDbRepo.hasFullWordsetExcept(wordsetId))
    }

    fun openSearchScreen(preselected: Set<ViewableWord>, callback: (Set<ViewableWord>) -> Unit) {
        // Passes the preselection and the callback through unchanged; the callback handles the
        // result.
        myWordsFeatureRequest.openSearchScreenForResults(preselected, callback)
    }

    /** The dictionary search gives back the whole selection: words no longer in it leave the wordset. */
    fun handleResultFromScreen(selected: Map<Long, EditableWordsetWord>) {
        // With words A,B,C and a selection of B,C,D, kept is B,C in the order of words, added is
        // D, and the result is B,C,D with a notification for 1. Kept words keep their existing
        // objects, so a reset of progress made earlier survives.
        val kept = words.filter { it.meaningId in selected }
        val added = selected.values.filter { word -> kept.none { it.meaningId == word.meaningId } }
        setWords(kept + added, added.size)
    }

    /** Words picked in another wordset of mine join these; those already here stay as they are. */
    fun handleResultFormWordSet(selected: Map<Long, EditableWordsetWord>) {
        // Matching is by meaningId. With words A,B and a selection of B,C, only C is added: the
        // list becomes A,B,C and the count is 1.
        val added = selected.values.filter { word -> words.none { it.meaningId == word.meaningId } }
        setWords(words + added, added.size)
    }

    fun handleRemoveOrResetWords(removedWords: Set<Long>, resetedWords: Set<Long>) {
        // Removal is applied first, so an id in both sets is simply removed.
        val left = words.filter { it.meaningId !in removedWords }
        // resetProgress changes the word objects in place. The count of 0 below shows no
        // notification.
        left.filter { it.meaningId in resetedWords }.forEach { it.resetProgress() }
        setWords(left, 0)
    }

    private fun setWords(list: List<EditableWordsetWord>, addedCount: Int) {
        words = list
        viewState.setWords(list)
        // A count of 0 leaves the list redrawn without a message.
        if (addedCount > 0) viewState.showAddWordsNotification(addedCount)
    }

    fun onEditWordsClicked() {
        out(ShowEditableWordsetScreen(words))
    }

    fun onAddFromDictionaryClicked() {
        out(ShowAddFromDictionaryScreen(words))
    }

    fun onAddFromOtherClicked() {
        out(ShowAddFromOtherScreen)
    }

    fun onSaveClicked(title: String, subtitle: String) {
        // A title of only spaces counts as blank. The check happens before trimming, so "  a " is
        // saved as "a".
        if (title.isBlank() || words.isEmpty()) {
            viewState.showValidationError()
            return
        }
        subscribeUI(
            saveWordsetCompletable.save(title.trim(), subtitle.trim(), words, null),
            object : LoadSubscriber<EditWordsetView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
                override fun onComplete(view: EditWordsetView) {
                    out(CloseScreen)
                }
            }
        )
    }
}

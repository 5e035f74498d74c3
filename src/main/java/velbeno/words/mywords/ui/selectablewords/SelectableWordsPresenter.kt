/*
 * Loads the words once, on the first view attach, then acts on the fragment's button calls: add,
 * copy or move, and progress reset. Loads and writes run through subscribeUI with a
 * LoadSubscriber. Results reach the view through viewState, or leave the screen through out as a
 * SelectableWordsOutCmd. wordsetId, mode and editableWords are injected from the fragment's
 * arguments and stay fixed for the presenter's life.
 */
package velbeno.words.mywords.ui.selectablewords

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.data.model.ui.CopyOrMoveWordsEntity
import velbeno.words.mywords.domain.choosefromwordset.GetEditableWordsUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.domain.EditWordsetUseCase
import velbeno.words.words_domain.domain.wordset.GetCatalogWordsetInfoUseCase

/**
 * The words of wordset [wordsetId] to select from ([mode] tells where they come from), and what is done with
 * the selection: added to a wordset of mine (a catalog wordset becomes a new wordset of mine), copied or moved
 * to another one, or its progress reset.
 */
@InjectViewState
class SelectableWordsPresenter @Inject constructor(
    @SomeId private val wordsetId: Int,
    private val mode: SelectableWordsMode,
    private val editableWords: List<EditableWordsetWord>?,
    private val getEditableWordsUseCase: GetEditableWordsUseCase,
    private val getCatalogWordsetInfoUseCase: GetCatalogWordsetInfoUseCase,
    private val editWordsetUseCase: EditWordsetUseCase,
    private val wordsetDbRepo: WordsetDbRepo
) : OutMvpBasePresenter<SelectableWordsView, SelectableWordsOutCmd>() {

    override fun onFirstViewAttach() {
        // Words handed in with no wordset (the edit screen's own list) are shown as they are
        if (wordsetId == 0 && editableWords != null) return viewState.showWords(null, editableWords)
        // Otherwise the use case supplies the words together with the wordset info, whose title
        // heads the list.
        subscribeUI(
            getEditableWordsUseCase(wordsetId),
            object : LoadSubscriber<SelectableWordsView, Pair<List<EditableWordsetWord>, WordsetInfo>>() {
                override fun onValue(view: SelectableWordsView, value: Pair<List<EditableWordsetWord>, WordsetInfo>) {
                    super.onValue(view, value)
                    // The title may be null, and the fragment then keeps its generic title.
                    viewState.showWords(value.second.title, value.first)
                }
            }
        )
    }

    /**
     * In CATALOG mode, the target id names a catalog wordset. The first info it emits gives the
     * title and subtitle, with null read as empty, for a new wordset of mine holding the meaning
     * ids. An empty stream ends in an error through firstOrError. In the other modes, the ids are
     * added to the existing target. Either way, success emits WordsAdded.
     */
    fun onAddClicked(targetWordsetId: Int, meaningIds: List<Long>) {
        val add: Single<Int> = if (mode == SelectableWordsMode.CATALOG) {
            getCatalogWordsetInfoUseCase(targetWordsetId).firstOrError().flatMap {
                editWordsetUseCase.createWordsetWithWords(it.title.orEmpty(), it.subtitle.orEmpty(), null, meaningIds)
            }
        } else {
            editWordsetUseCase.addWordsInWordset(targetWordsetId, meaningIds)
        }
        subscribeUI(add, object : LoadSubscriber<SelectableWordsView, Int>() {
            override fun onValue(view: SelectableWordsView, value: Int) {
                super.onValue(view, value)
                out(WordsAdded)
            }
        })
    }

    fun onCopyOrMoveClicked(meaningIds: List<Long>, isMove: Boolean) {
        // Nothing is written here. The current wordsetId is both the wordset to exclude as a
        // target and the source in the payload, and the payload also carries isMove.
        out(CopyOrMoveWords(wordsetId, CopyOrMoveWordsEntity(wordsetId, meaningIds, isMove)))
    }

    fun onResetClicked(meaningIds: List<Long>) {
        // Wrapping the repository call in a Completable defers it until subscribeUI subscribes,
        // instead of running it at once in this method.
        subscribeUI(
            Completable.fromAction { wordsetDbRepo.resetWordsProgress(meaningIds) },
            object : LoadSubscriber<SelectableWordsView, Unit>() {
                override fun onComplete(view: SelectableWordsView) {
                    super.onComplete(view)
                    // The count shown is the number of ids asked for, not a number returned by the
                    // repository.
                    viewState.showProgressReset(meaningIds.size)
                }
            }
        )
    }

    fun returnToEditScreen() {
        // The fragment calls this after handing the selection to its callback.
        out(EditWordsetReturn)
    }
}

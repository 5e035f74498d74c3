/*
 * Runs the wordset chooser. On first attach it streams the stored wordsets other than
 * explicitWordsetId into the view. When a wordset is chosen, the choice either leaves at once as
 * SelectWordset or, if a copy-or-move payload is present, the store is edited first and
 * ReturnToWordsSet is sent only after that completes. The explicit id plays two roles: it is the
 * wordset excluded from the list and the target passed on in SelectWordset.
 */
package velbeno.words.mywords.ui.choosefromwordset

import io.reactivex.Completable
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.data.model.ui.CopyOrMoveWordsEntity
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.domain.EditWordsetUseCase

/**
 * My other wordsets (not [explicitWordsetId], not empty). With [copyOrMoveWords] the chosen one takes those
 * words (and, for a move, the wordset they came from loses them); otherwise its words are offered to pick from.
 */
@InjectViewState
class ChooseFromWordsetPresenter @Inject constructor(
    @SomeId private val explicitWordsetId: Int,
    private val copyOrMoveWords: CopyOrMoveWordsEntity?,
    private val wordsetDbRepo: WordsetDbRepo,
    private val editWordsetUseCase: EditWordsetUseCase
) : OutMvpBasePresenter<ChooseFromWordsetView, ChooseFromWordsetOutCmd>() {

    override fun onFirstViewAttach() {
        // Each new list from the store replaces what the view shows, so changes to my wordsets
        // appear while the chooser is open.
        subscribeUI(
            wordsetDbRepo.observeFullWordsetExcept(explicitWordsetId),
            object : SilenceSubscriber<ChooseFromWordsetView, List<WordsetInfoLocal>>() {
                override fun onValue(view: ChooseFromWordsetView, value: List<WordsetInfoLocal>) {
                    super.onValue(view, value)
                    viewState.showContent(value)
                }
            }
        )
    }

    fun chooseWordSet(wordset: WordsetInfoLocal) {
        // With no payload nothing is written: the picked wordset goes straight to navigation, with
        // explicitWordsetId as the target.
        val payload = copyOrMoveWords ?: return out(SelectWordset(explicitWordsetId, wordset.wordsetId))
        val copy = editWordsetUseCase.addWordsInWordset(wordset.wordsetId, payload.meaningIds).ignoreElement()
        // For a move, the words are added to the target before they are removed from the source,
        // so a failed add leaves the source as it was.
        subscribeUI(
            if (payload.isMove) copy.andThen(removeFromSource(payload)) else copy,
            object : LoadSubscriber<ChooseFromWordsetView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
                override fun onComplete(view: ChooseFromWordsetView) {
                    // Sent only when the whole chain completes; on an error the chooser stays
                    // where it is.
                    out(ReturnToWordsSet)
                }
            }
        )
    }

    /** A wordset left with no words is removed, as saving an emptied wordset does. */
    private fun removeFromSource(payload: CopyOrMoveWordsEntity): Completable = Completable.defer {
        // The read is deferred, so the source's words are fetched only after the copy has
        // finished. Example: the source shows ids 1, 2, 3 and the payload moves 2 and 3, so left
        // is {1} and the source is updated to hold only 1. Moving all three leaves the set empty,
        // and the source wordset is removed.
        val left = wordsetDbRepo.getShownWordsIds(payload.sourceWordsetId) - payload.meaningIds.toSet()
        if (left.isEmpty()) editWordsetUseCase.removeWordset(payload.sourceWordsetId)
        else editWordsetUseCase.updateWordset(payload.sourceWordsetId, left)
    }
}

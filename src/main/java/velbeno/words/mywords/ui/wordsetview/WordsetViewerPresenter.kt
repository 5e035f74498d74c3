/*
 * Drives the screen for one wordset. It loads the wordset's info, meanings, training info and
 * download state through use cases and pushes the results to the view, and it turns user actions
 * into outgoing commands sent with out(...). Subscriptions that must last for the presenter's
 * whole life start on the first attach. Every attach then re-syncs the download buttons from the
 * current snapshot and reloads the meanings. Download state changes only through
 * markWordsetOffline, and the buttons change only from WordsetDownloadData, taken either from the
 * listener or from the snapshot.
 */
package velbeno.words.mywords.ui.wordsetview

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.domain.wordsetview.GetWordsetInfoUseCase
import velbeno.words.mywords.domain.wordsetview.GetWordsetTrainingInfoUseCase
import velbeno.words.mywords.domain.wordsetview.HaveOtherNotEmptyUseCase
import velbeno.words.mywords.domain.wordsetview.WordsetDownloadData
import velbeno.words.mywords.domain.wordsetview.WordsetDownloadUseCase
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.ui.view.TrainingButtonPresenter
import velbeno.words.training.util.analytics.TrainingScreenKey
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.training.util.analytics.WordsTrainingMode
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.data.model.network.CatalogWordsetApi
import velbeno.words.words_domain.domain.EditWordsetUseCase

/**
 * Presenter for the wordset viewer. It also serves as the TrainingButtonPresenter, so the training
 * button's clicks arrive in onTrainingClicked.
 */
@FragmentScope
@InjectViewState
class WordsetViewerPresenter @Inject constructor(
    private val myWordsFeatureRequest: MyWordsFeatureRequest,
    private val parameters: LocalWordsetData,
    private val getWordsetInfoUseCase: GetWordsetInfoUseCase,
    private val getWordsetTrainingInfoUseCase: GetWordsetTrainingInfoUseCase,
    private val wordsetDownloadUseCase: WordsetDownloadUseCase,
    private val removeWordsetUseCase: RemoveWordsetUseCase,
    private val haveOtherNotEmptyUseCase: HaveOtherNotEmptyUseCase,
    private val editWordsetUseCase: EditWordsetUseCase,
    private val wordsetDbRepo: WordsetDbRepo,
    private val analytics: TrainingSegmentAnalytics
) : OutMvpBasePresenter<WordsetViewerView, WordsetViewerOutCmd>(), TrainingButtonPresenter {

    /**
     * Moxy calls this once per presenter, unlike attachView. The subscriptions started here
     * therefore persist while the view is detached and re-created.
     */
    override fun onFirstViewAttach() {
        listenHaveOtherNotEmpty()
        reloadWordSet()
        subscribeUI(getWordsetTrainingInfoUseCase.invoke(), TrainingInfoSubscriber())
        subscribeUI(wordsetDownloadUseCase.wordsetDownloadListener, object : SilenceSubscriber<WordsetViewerView, WordsetDownloadData>() {
            override fun onValue(view: WordsetViewerView, data: WordsetDownloadData) {
                super.onValue(view, data)
                updateDownloadStateButtons(view, data)
            }
        })
    }

    /**
     * Reads the download state synchronously, so the buttons are correct on attach without waiting
     * for the listener's next emission.
     */
    private fun initialCheckIfWordsetDownloadedSync() {
        val data = wordsetDownloadUseCase.wordsetDownloadData
        // Goes through Moxy's viewState rather than a concrete view, so it works even though
        // attachView calls it before super.attachView.
        updateDownloadStateButtons(viewState, data)
    }

    /**
     * Each download state sets its own buttons.
     */
    private fun updateDownloadStateButtons(view: WordsetViewerView?, data: WordsetDownloadData) {
        // For example, a progress state with wordsetSize 40 and wordsDownloaded 12 hands both
        // counts to the view. A state that matches none of the three branches leaves the buttons
        // as they are.
        if (data is WordsetDownloadData.WordsetDownloadProgress) {
            view?.updateDownloadStatusInProgress(data.wordsetSize, data.wordsDownloaded)
        } else if (data is WordsetDownloadData.WordsetNotDownloaded) {
            view?.updateDownloadStatusNotDownloaded()
        } else if (data is WordsetDownloadData.WordsetDownloaded) {
            view?.updateDownloadStatusDownloaded()
        }
    }


    /**
     * Runs on every attach: first the download buttons are synced, then the meanings are
     * re-fetched.
     */
    override fun attachView(view: WordsetViewerView) {
        initialCheckIfWordsetDownloadedSync()
        super.attachView(view)

        reloadWords()
    }

    fun reloadWordSet() {
        // Each call adds a new subscription. The subscriber gets the repo and the out command
        // channel.
        subscribeUI(getWordsetInfoUseCase(), WordsetInfoSubscriber(wordsetDbRepo, out))
    }

    fun reloadWords() {
        // loadMeanings can emit more than once, which is why other callers take firstElement.
        // Progress is hidden on each value.
        subscribeUI(getWordsetInfoUseCase.loadMeanings(), object : LoadSubscriber<WordsetViewerView, List<MeaningWord>>("MEANING_SPINNER") {
            override fun onValue(view: WordsetViewerView, value: List<MeaningWord>) {
                hideProgress()
                view.showCatalogWordsetMeaning(value)
            }

            override fun onError(view: WordsetViewerView, throwable: Throwable) {
                // A NotFoundException turns off the default error handling. The error still passes
                // through super.onError.
                if (throwable is NotFoundException) {
                    skipDefaultHandle()
                }
                super.onError(view, throwable)
            }
        })
    }

    private fun listenHaveOtherNotEmpty() {
        subscribeUI(
            haveOtherNotEmptyUseCase(parameters.wordsetId),
            HaveOtherNotEmptySubscriber()
        )
    }

    fun onSaveWordsetWords() {
        // Passing true here and false in onConfirmCancelDownloadClicked are the only calls this
        // presenter makes to change the download state.
        wordsetDownloadUseCase.markWordsetOffline(true)
    }

    fun onConfirmCancelDownloadClicked() {
        wordsetDownloadUseCase.markWordsetOffline(false)
    }

    fun onDeleteConfirmClicked() {
        // The wordset is unmarked for offline use before it is removed.
        onConfirmCancelDownloadClicked()
        subscribeUI(
            removeWordsetUseCase(getWordsetInfoUseCase.wordsetId),
            object : LoadSubscriber<WordsetViewerView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
                // The screen closes only when the removal completes. Errors go to the default
                // LoadSubscriber handling instead.
                override fun onComplete(view: WordsetViewerView) {
                    out(CloseScreen)
                }
            }
        )
    }

    fun onAddClicked() {
        // The id is read before subscribing, so the command carries the id as it was at the click.
        val wordsetId = getWordsetInfoUseCase.wordsetId
        subscribeUI(
            getWordsetInfoUseCase.loadMeanings().firstElement(),
            object : SilenceSubscriber<WordsetViewerView, List<MeaningWord>>() {
                override fun onValue(view: WordsetViewerView, presentation: List<MeaningWord>) {
                    // firstElement takes a single snapshot of the meanings, so this emits one
                    // AddWordset command and then ends.
                    val words = presentation.map(ViewableWord::toEditableWordsetWord)
                    out(AddWordset(wordsetId, words))
                }
            }
        )
    }

    fun onMoveWordsClicked() {
        out(MoveWordset(getWordsetInfoUseCase.wordsetId))
    }

    fun onEditWordsetClicked() {
        out(EditWordset(getWordsetInfoUseCase.wordsetId))
    }

    fun onAddMoreClicked() {
        val sourceWords = getWordsetInfoUseCase.sourceWords
        // sourceWords is a pair, and both of its parts go to the selector.
        viewState.showAddFromSelector(sourceWords.first, sourceWords.second)
    }

    override fun onTrainingClicked(trainingType: MyWordsTrainingType) {
        // The same mode and screen key are logged whatever trainingType is.
        analytics.trainingClickedStartButton(
            WordsTrainingMode.WORDS,
            TrainingScreenKey.WORDSET
        )
        out(RunTraining(TrainingParams.WordsetTraining(getWordsetInfoUseCase.wordsetId, trainingType)))
    }

    fun onWordClicked(meaningId: Long) {
        // The full wordset info is fetched to supply the wordset id that is paired with the
        // clicked meaningId.
        subscribeToSilence<WordsetInfo>(getWordsetInfoUseCase.fullWordsetInfo()) {
            onValue { _, wordsetData ->
                when (wordsetData) {
                    is CatalogWordsetApi -> out(WordsViewer(meaningId, wordsetData.wordsetId))
                    else -> out(WordsViewer(meaningId, wordsetData.wordsetId))
                }
            }
        }
    }

    fun onAddFromOriginalListClicked() {
        val originalWordsetIdCompat = getWordsetInfoUseCase.parameters.sourceId
        // The wordset's sourceId is used when it is present. Otherwise the current wordset's own
        // id is used.
        val originalWordsetId = originalWordsetIdCompat ?: getWordsetInfoUseCase.wordsetId
        out(PartAddWords(originalWordsetId))
    }

    fun onAddFromOtherWordsetClicked() {
        out(FastChooseFromWordset(getWordsetInfoUseCase.wordsetId))
    }


    fun onAddFromSearchClicked() {
        subscribeUI(
            getWordsetInfoUseCase.loadMeanings().firstElement(),
            object : SilenceSubscriber<WordsetViewerView, List<MeaningWord>>() {
                override fun onValue(view: WordsetViewerView, presentation: List<MeaningWord>) {
                    val initialWords = presentation
                        .map(ViewableWord::toEditableWordsetWord)

                    // The current words are passed in as the initial selection. The callback
                    // compares the ids that come back with the ids of this snapshot.
                    myWordsFeatureRequest.openSearchScreenForResults(initialWords.toSet()) { editableWords ->
                        val newMeaningIds = editableWords.map { it.meaningId }
                        val currentMeaningIds = initialWords.map { it.meaningId}
                        updateWordset(newMeaningIds, currentMeaningIds)
                    }
                }
            }
        )
    }

    private fun updateWordset(newMeaningIds: List<Long>, currentMeaningIds: List<Long>) {
        val wordsetId = getWordsetInfoUseCase.wordsetId

        // The new ids are merged with the current ones. For example, new [1, 2] and current [2, 3]
        // give {1, 2, 3}, so a word deselected in search stays in the wordset. The result keeps no
        // order.
        val ids = HashSet<Long>(newMeaningIds.size + currentMeaningIds.size).apply {
            addAll(newMeaningIds)
            addAll(currentMeaningIds)
        }
        // andThen reloads the meanings only after the update completes. A failed update skips the
        // reload and goes straight to onError.
        val updateCompletable = editWordsetUseCase
            .updateWordset(wordsetId, ids.toList())
            .andThen(getWordsetInfoUseCase.loadMeanings())

        // Results and errors are handled the same way as in reloadWords, including suppressing the
        // default handling on NotFoundException.
        subscribeUI(updateCompletable, object : LoadSubscriber<WordsetViewerView, List<MeaningWord>>("MEANING_SPINNER") {
            override fun onValue(view: WordsetViewerView, value: List<MeaningWord>) {
                hideProgress()
                view.showCatalogWordsetMeaning(value)
            }

            override fun onError(view: WordsetViewerView, throwable: Throwable) {
                if (throwable is NotFoundException) {
                    skipDefaultHandle()
                }
                super.onError(view, throwable)
            }
        })
    }
}

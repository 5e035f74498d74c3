/*
 * Drives the my-words list screen. On first attach it shows the categories and sort order, then
 * keeps two streams from MyWordsScreenUseCase, wordsets and words, flowing into the view. The
 * user's choices of category, sort order and search text are written into their use cases. Clicks
 * become router navigation or a wordset removal. All output goes through viewState, so calls made
 * while no view is attached are kept and replayed when one returns.
 */
package velbeno.words.mywords.ui.wordslist

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.domain.wordslist.ActualSortTypeUseCase
import velbeno.words.mywords.domain.wordslist.CurrentCategoryUseCase
import velbeno.words.mywords.domain.wordslist.MyWordsScreenUseCase
import velbeno.words.mywords.domain.wordslist.MyWordsSortType
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.training.ui.view.TrainingButtonPresenter
import velbeno.words.training.util.analytics.TrainingScreenKey
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.training.util.analytics.WordsTrainingMode
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.WordsetInfoLocal

/** My wordsets and words of the chosen group, in the chosen order, filtered by the search text. */
@FragmentScope
@InjectViewState
class MyWordsPresenter @Inject constructor(
    private val mainRouter: MvpRouter,
    private val categoriesUseCase: CurrentCategoryUseCase,
    private val removeWordsetUseCase: RemoveWordsetUseCase,
    private val sortTypeUseCase: ActualSortTypeUseCase,
    private val trainingDBRepo: WordsTrainingDBRepo,
    private val screenUseCase: MyWordsScreenUseCase,
    private val analytics: TrainingSegmentAnalytics
) : MoxyBasePresenter<MyWordsView>(), TrainingButtonPresenter {

    /**
     * Runs once per presenter, not on every reattach; afterwards the view state replays the last
     * call of each view method.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Categories and sort order are shown before the streams subscribe, so both chip rows are
        // filled before the first list arrives.
        showCategories()
        viewState.showSortTypes(sortTypeUseCase.current)
        // Each wordsets emission also re-reads the categories with their counts and refreshes the
        // training button from the training info of all words.
        subscribeUI(screenUseCase.getFilteredWordsets(), object : SilenceSubscriber<MyWordsView, List<WordsetInfoLocal>>() {
            override fun onValue(view: MyWordsView, value: List<WordsetInfoLocal>) {
                view.showWordsets(value)
                // Goes through viewState rather than the view parameter, the same as every other
                // caller of showCategories.
                showCategories()
                view.updateTrainingButton(trainingDBRepo.trainingInfoForAllWords())
            }
        })
        subscribeUI(screenUseCase.getFilteredWords(), object : SilenceSubscriber<MyWordsView, List<MeaningWordsExt>>() {
            override fun onValue(view: MyWordsView, value: List<MeaningWordsExt>) {
                view.showWords(value)
            }
        })
    }

    private fun showCategories() {
        viewState.showCategories(categoriesUseCase.getCategories(), categoriesUseCase.getWordsetType())
    }

    /**
     * Stores the choice, then redraws the chips by reading both the category list and the selected
     * type back from the use case.
     */
    fun onCategorySelected(type: String) {
        categoriesUseCase.select(type)
        showCategories()
    }

    /**
     * Shows the type that was passed in, instead of reading sortTypeUseCase.current back.
     */
    fun onSortTypeSelected(type: MyWordsSortType) {
        sortTypeUseCase.select(type)
        viewState.showSortTypes(type)
    }

    /**
     * Only stores the text on the use case; nothing is pushed to the view from here.
     */
    fun onSearchTextChanged(text: String) {
        screenUseCase.lastSearchText = text
    }

    fun onWordsetClicked(wordsetId: Int) {
        mainRouter.navigateTo(WordsetViewerLocalScreen(LocalWordsetData(wordsetId)))
    }

    fun onWordClicked(word: MeaningWordsExt) {
        // The card screen gets both the meaning id and the wordset the word came from.
        mainRouter.navigateTo(SingleCardContainerScreen(word.word.meaningId, word.wordsetId))
    }

    fun onRemoveWordsetClicked(wordsetId: Int) {
        // No new list is sent from here; the view shows the change only if the wordsets stream
        // emits again.
        subscribeUI(removeWordsetUseCase(wordsetId), LoadSubscriber<MyWordsView, Unit>())
    }

    override fun onTrainingClicked(trainingType: MyWordsTrainingType) {
        // The start is logged before navigating, always as words mode from the words list,
        // whatever trainingType is.
        analytics.trainingClickedStartButton(WordsTrainingMode.WORDS, TrainingScreenKey.WORDS_LIST)
        mainRouter.navigateTo(TrainingScreen(trainingType))
    }
}

/*
 * Loads the user's wordsets together with training info and pushes them to the view. It also turns
 * widget clicks into router navigation. Each navigation method only calls router.navigateTo, and
 * onStartTraining records an analytics event first.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import javax.inject.Inject

import moxy.InjectViewState
import kotlin.Pair

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.domain.catalog.MyWordsWidgetInteractor
import velbeno.words.mywords.ui.editwordset.CreateWordsetScreen
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.mywords.ui.wordslist.MyWordsScreen
import velbeno.words.mywords.ui.wordslist.MyWordsWithLearnedScreen
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.training.util.analytics.TrainingScreenKey
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.training.util.analytics.WordsTrainingMode
import velbeno.words.words_data.data.model.WordsetInfoLocal

@InjectViewState
class MyWordsWidgetPresenter @Inject constructor(
        private val interactor: MyWordsWidgetInteractor,
        private val analytics: TrainingSegmentAnalytics
)
    : MoxyBasePresenter<MyWordsView>() 
{

    /**
     * Subscribes once, on the first view attach. The latest values are kept and shown again to a
     * view that attaches later.
     */
    override fun onFirstViewAttach() {
        // The interactor emits pairs of a wordset list and optional training info, and each value
        // reaches the view through SilenceSubscriber.onValue.
        subscribeUI(
                interactor.getWordsets(),
                object : SilenceSubscriber<MyWordsView, Pair<List<WordsetInfoLocal>, TrainingInfo?>>() {
                    override fun onValue(view: MyWordsView, value: Pair<List<WordsetInfoLocal>, TrainingInfo?>) {
                        super.onValue(view, value)
                        // The list is shown even when it is empty, so the widget can switch to its
                        // placeholder.
                        view.showContent(value.first)
                        // A null TrainingInfo skips the call, so the button keeps the last info
                        // the view state replayed.
                        value.second?.let { view.updateTrainingButton(it) }
                    }
                }
        )
    }

    fun createOwnListClicked() {
        router.navigateTo(CreateWordsetScreen)
    }

    fun onStartTraining(trainingType: MyWordsTrainingType, page: TrainingScreenKey) {
        // The event is sent before navigation and always uses WORDS as the mode, whatever
        // trainingType is.
        analytics.trainingClickedStartButton(WordsTrainingMode.WORDS, page)
        router.navigateTo(TrainingScreen(trainingType))
    }

    fun showWordsetList() {
        router.navigateTo(MyWordsScreen)
    }

    /**
     * Only the id is wrapped in LocalWordsetData for the viewer screen.
     */
    fun showWordset(wordsetId: Int) {
        router.navigateTo(WordsetViewerLocalScreen(
                LocalWordsetData(wordsetId)
        ))
    }

    fun showLearnedFullWordsets() {
        router.navigateTo(MyWordsWithLearnedScreen)
    }
}

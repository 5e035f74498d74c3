/*
 * Loads the training result once, when the first view attaches. It keeps the result's words and
 * sends the result, with the current and next level, to the view state. The click handlers then
 * navigate using those stored words.
 */
package velbeno.words.training.ui.result

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.training.domain.result.ResultTrainingInteractor
import velbeno.words.training.ui.learnedwords.NowLearnedWordsScreen
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics

/**
 * The results of a training: the words it moved on and my level; from here the user looks at
 * those words or leaves the training.
 */
@InjectViewState
class TrainingResultsPresenter @Inject constructor(
    private val interactor: ResultTrainingInteractor,
    private val segment: TrainingSegmentAnalytics,
    private val featureRequest: TrainingFeatureRequest
) : MoxyBasePresenter<TrainingResultsView>() {

    /**
     * The list stays empty until the result arrives, so a click before that passes an empty list.
     */
    private var words: List<TrainingWordDelta> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        segment.trainingResultsScreen()
        // The analytics screen event is sent first, once per presenter. Loading then runs on the
        // io scheduler.
        subscribeUI(interactor.loadResult().subscribeOn(Schedulers.io()), object : ViewSubscriber<TrainingResultsView, ResultTrainingData>() {
            override fun onValue(view: TrainingResultsView, value: ResultTrainingData) {
                words = value.wordsResult
                viewState.showResult(value, interactor.currentLevel(), interactor.nextLevel())
            }
        })
    }

    fun onShowWordsClicked() {
        router.navigateTo(NowLearnedWordsScreen(words))
    }

    fun onWordClicked(word: TrainingWordDelta) {
        // The viewer gets all the training's words and the clicked word's meaningId.
        featureRequest.openWordsViewer(words, true, word.meaningId)
    }

    fun onFinishClicked() {
        router.exit()
    }
}

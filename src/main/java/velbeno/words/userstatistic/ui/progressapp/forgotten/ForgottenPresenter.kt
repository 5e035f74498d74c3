/*
 * Shows a preview of the forgotten words and passes the widget's clicks on to the feature's
 * navigation requests.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.UserStatisticFeatureRequest
import velbeno.words.userstatistic.data.db.StatisticDbProxy

/**
 * The words I am forgetting: the first of them, and repeating them in a training.
 */
@InjectViewState
class ForgottenPresenter @Inject constructor(
    private val dbProxy: StatisticDbProxy,
    private val featureRequest: UserStatisticFeatureRequest
) : MoxyBasePresenter<ForgottenView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Asks the database for the prepared forgotten words, with PREVIEW_SIZE as the size. The
        // result is a pair that is destructured, so the view gets both the words to show and the
        // full total.
        dbProxy.getPreparedForgottenWords(PREVIEW_SIZE).subscribeToSilence {
            onValue { view, (words, total) -> view.bind(words, total) }
        }
    }

    /**
     * Both clicks go straight to UserStatisticFeatureRequest, and the presenter keeps no state for
     * them.
     */
    fun onForgottenWordsClicked() = featureRequest.openLearnedWords()

    fun learnForgottenWords() = featureRequest.startTrainingForgotten()

    companion object {
        const val PREVIEW_SIZE = 10
    }
}

/*
 * Starts reading the learned words count when the first view attaches, and passes each emitted
 * value to the view. A tap on learned words goes to the app through the feature request.
 */
package velbeno.words.userstatistic.ui.progressapp

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.UserStatisticFeatureRequest
import velbeno.words.userstatistic.data.db.StatisticDbProxy

/**
 * My progress: the learned words count drives the level header.
 */
@InjectViewState
class ProgressAppPresenter @Inject constructor(
    private val dbProxy: StatisticDbProxy,
    private val featureRequest: UserStatisticFeatureRequest
) : MoxyBasePresenter<ProgressAppView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        dbProxy.getLearnedUserWordsCount().subscribeToSilence {
            onValue { view, count -> view.updateCurrentLearnedWords(count) }
        }
    }

    fun onLearnedWordsClicked() {
        featureRequest.openLearnedWords()
    }
}

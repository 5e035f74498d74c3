package velbeno.words.training.ui

import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingScreen
import velbeno.words.training.domain.training.TrainingInteractor

/**
 * Runs one training: starts it, hands each card to the activity and, at the end, saves what was
 * trained and shows the results (after the third finished training, the store page to rate the app); back stops
 * the training, keeping what was answered.
 */
class TrainingPresenter @Inject constructor(
    private val featureRequest: TrainingFeatureRequest,
    private val isTablet: Boolean,
    private val interactor: TrainingInteractor,
    router: MvpRouter
) : BaseTrainingPresenter<TrainingView>(router) {

    private var started = false

    /** What the screen last got: a screen started again (back from the learned words) is not given it twice. */
    private var shown: TrainingScreen? = null

    override fun onStart() {
        super.onStart()
        executeUI(interactor.wordCardObservable(), "training", object : ViewSubscriber<TrainingView, TrainingScreen>() {
            override fun onValue(view: TrainingView, value: TrainingScreen) {
                if (value === shown) return
                shown = value
                when (value) {
                    is TrainingScreen.Card -> view.showWordCard(value.wordCard)
                    is TrainingScreen.Finish -> finish(value.cancelled)
                }
            }

            override fun onError(view: TrainingView, throwable: Throwable) {
                view.showError(throwable)
            }
        })
        if (!started) {
            started = true
            interactor.startTraining()
        }
    }

    private fun finish(cancelled: Boolean) {
        if (cancelled) {
            // The training ends either way: what could not be saved is told, and the screen closes.
            executeUI(interactor.saveTrainingResult(true), object : ViewSubscriber<TrainingView, Any>() {
                override fun onComplete(view: TrainingView) {
                    view.closeTraining()
                }

                override fun onError(view: TrainingView, throwable: Throwable) {
                    view.showError(throwable)
                    view.closeTraining()
                }
            })
        } else {
            executeUI(interactor.saveTrainingResultAndGetData(false).toObservable(),
                object : ViewSubscriber<TrainingView, ResultTrainingData>() {
                    override fun onValue(view: TrainingView, value: ResultTrainingData) {
                        view.showResults(value)
                        if (isShouldRateApp()) userSocialController.rateApp()
                    }

                    override fun onError(view: TrainingView, throwable: Throwable) {
                        view.showError(throwable)
                    }
                })
        }
    }

    /** Back ends the training as cancelled; once it has ended, back leaves the screen. */
    override fun onBackPressed(): Boolean = interactor.stopTraining(true).also { stopped ->
        if (stopped) finish(true)
    }
}

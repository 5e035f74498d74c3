/*
 * Runs the speech training step for one word meaning. On first attach it subscribes to the
 * interactor's exception and loading streams. It then starts and stops recognition on request and
 * checks each recognized result against a UserWordLocal. Verdicts go to SpeechView as correct,
 * incorrect or failed, using a mistake count kept in the presenter between checks. A single-action
 * dialog lets the user turn voice training off.
 */
package velbeno.words.training.ui.mechanics.speech

import moxy.InjectViewState
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.training.R
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.domain.speech.SpeechInteractor
import velbeno.words.training.domain.speech.SpellFailedException
import velbeno.words.training.domain.training.CheckWordTrainingUseCase
import velbeno.words.training.domain.training.TrainingInteractor
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.words_data.data.model.UserWordLocal
import javax.inject.Inject

@InjectViewState
class SpeechPresenter @Inject constructor(
        checkWordTrainingUseCase: CheckWordTrainingUseCase,
        private val trainingFeatureRequest: TrainingFeatureRequest,
        val interactor: SpeechInteractor,
        @SomeId meaningId: Long,
        trainingInteractor: TrainingInteractor
) : BaseTrainingMechanicPresenter<SpeechView>(meaningId, checkWordTrainingUseCase, trainingInteractor) {

    /**
     * Counts false results from checkCorrectWord; it grows across onUpdateData calls and is reset
     * only in onFirstViewAttach.
     */
    private var mistakesCounter = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        mistakesCounter = 0
        // Both streams are subscribed once, on the first attach, so errors and loading changes
        // reach the view before any recording starts.
        subscribeUI(interactor.observeExceptions(), ErrorRecognitionSubscriber(interactor))

        subscribeUI(interactor.observeLoadingState(), LoadingStateSubscriber())
    }

    fun startRecord() {
        subscribeUI(interactor.startRecognizing(), object : SilenceSubscriber<SpeechView, Boolean>() {
            override fun onValue(view: SpeechView, value: Boolean) {
                super.onValue(view, value)
                // Disposing after the first value means only the first Boolean from
                // startRecognizing is handled; super.onValue runs first so the base handling still
                // sees it.
                if (!isDisposed) dispose()
            }
        })
    }

    fun endRecord() {
        interactor.stopRecognizing()
    }

    fun onUpdateData(userWord: UserWordLocal) {
        subscribeUI(interactor.checkCorrectWord(userWord), object : SilenceSubscriber<SpeechView, Boolean>() {
            public override fun onValue(view: SpeechView, value: Boolean) {
                if (value) view.spellCorrect(userWord)
                else {
                    // Worked example: the first three false results take the counter to 1, 2 and 3
                    // and show spellIncorrect; the fourth makes it 4, and 4 > 3 shows spellFailed.
                    mistakesCounter++

                    // after more than three wrong attempts the word counts as failed
                    if (mistakesCounter > 3) view.spellFailed()
                    else view.spellIncorrect()
                }
            }

            public override fun onError(view: SpeechView, throwable: Throwable) {
                // Only SpellFailedException is handled here, and skipDefaultHandle bypasses
                // SilenceSubscriber's own error handling; any other throwable is left to that
                // handling.
                if (throwable is SpellFailedException) {
                    view.spellFailed()
                    skipDefaultHandle()
                }
            }
        })
    }

    fun onClickLoadPlayService() =
        trainingFeatureRequest.openPlayService()

    fun onClickDisableVoiceTraining() {
        router.openDialog(SingleActionScreen(buildSingleActionDialog {
            imageInt = R.drawable.ic_microphone
            dialogTitleId = R.string.disable_speech_training_button
            dialogSubtitleId = R.string.enable_speech_training_setting_tip
            buttonTitleId = R.string.knowledge_level_ok
            // Runs only when the dialog button is pressed: voice training is disabled first, then
            // the base presenter's makeAnswerWrongAndNextCart is called.
            actionListener = {
                interactor.disableVoiceTraining()
                makeAnswerWrongAndNextCart()
            }
        }))
    }
}

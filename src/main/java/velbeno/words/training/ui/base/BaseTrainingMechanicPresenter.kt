/*
 * Base presenter for training mechanic screens. On first attach it subscribes to the word list
 * from checkWordTrainingUseCase and shows its first word, reporting to analytics when the list is
 * empty or loading fails with anything other than a connection error. The answer methods record
 * the outcome through trainingInteractor and then either tell the view whether it was right or
 * wrong, or advance to the next card with no feedback. wordCard and word read the last values
 * cached in the interactor and the use case, so they may be null before anything has loaded.
 */
package velbeno.words.training.ui.base

import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.getCode
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.logic.Answer
import velbeno.words.logic.model.WordCard
import velbeno.words.training.domain.training.CheckWordTrainingUseCase
import velbeno.words.training.domain.training.TrainingInteractor
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.words_data.data.model.UserWordLocal
import timber.log.Timber

/**
 * meaningId is used here only to tag analytics events and log lines.
 */
open class BaseTrainingMechanicPresenter<V : BaseTrainingMechanicsView> @Inject constructor(
        @SomeId val meaningId: Long,
        private val checkWordTrainingUseCase: CheckWordTrainingUseCase,
        private val trainingInteractor: TrainingInteractor
) : MoxyBasePresenter<V>() {

    /**
     * Field-injected, so it is set only after construction; the load callbacks use it on an empty
     * list or an error.
     */
    @Inject
    lateinit var segment: TrainingSegmentAnalytics

    val wordCard: WordCard?
        get() = trainingInteractor.lastWordCard

    val word: UserWordLocal?
        get() = checkWordTrainingUseCase.lastValue

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // In Moxy onFirstViewAttach runs once per presenter, so the subscription outlives view
        // re-creation and the view state replays what was shown.
        listenChangeUserWord()
    }

    private fun listenChangeUserWord() {
        subscribeUI(checkWordTrainingUseCase.loadWordCard(),
                object : LoadSubscriber<V, List<UserWordLocal>>("MAIN_LOADED") {
                    override fun onValue(view: V, value: List<UserWordLocal>) {
                        // Only the first word of the list is shown; any further entries are
                        // ignored.
                        value.firstOrNull()?.let { view.showContent(it) } ?: run {
                            // 42 is reported when the loaded word list is empty
                            segment.slaTrainingWordcardLoadingCompletedWithError(meaningId, 42)
                            Timber.e("slaTrainingWordcardLoadingCompleted $meaningId пустой =(")
                        }

                    }

                    override fun onError(view: V, throwable: Throwable) {
                        // Connection errors skip analytics, but every error still reaches the base
                        // handler for display.
                        if (throwable !is InternetConnectionException) {
                            segment.slaTrainingWordcardLoadingCompletedWithError(meaningId, getCode(throwable))
                        }
                        super.onError(view, throwable)
                    }
                })
    }

    /**
     * Starts a new subscription through the same path used on first attach.
     */
    fun onFreshLoadRetryRequested() {
        listenChangeUserWord()
    }

    /**
     * Records the answer and shows feedback without advancing; moving on needs a later
     * showNextCard.
     */
    fun makeAnswerRight(userAnswer: String? = null) {
        trainingInteractor.makeAnswer(Answer.RIGHT, userAnswer)
        viewState.showAnswerIsCorrect(userAnswer)
    }

    fun makeAnswerWrong(userAnswer: String? = null) {
        trainingInteractor.makeAnswer(Answer.WRONG, userAnswer)
        viewState.showAnswerIsWrong(userAnswer)
    }

    /**
     * Records and advances at once, with no right/wrong feedback shown to the view.
     */
    fun makeAnswerWrongAndNextCart(text: String? = null) {
        trainingInteractor.makeAnswer(Answer.WRONG, text)
        trainingInteractor.showNextCard()
    }

    /**
     * An exclusion carries no user answer.
     */
    fun makeAnswerExclude() {
        trainingInteractor.makeAnswer(Answer.EXCLUDE, null)
        trainingInteractor.showNextCard()
    }

    fun makeAnswerRightAndNextCard(text: String? = null) {
        trainingInteractor.makeAnswer(Answer.RIGHT, text)
        trainingInteractor.showNextCard()
    }

    /** Shows [clueWord] as the hint of the card. */
    fun showHint(clueWord: String) {
        viewState.showHint(clueWord)
    }

    fun showNextCard() {
        trainingInteractor.showNextCard()
    }

    /**
     * Unlike makeAnswerExclude, no answer is recorded here before leaving the card.
     */
    fun skipCurrentCard() {
        trainingInteractor.skipCurrentCard()
    }
}

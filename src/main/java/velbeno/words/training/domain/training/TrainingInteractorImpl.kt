/*
 * Holds the state of one running training: the Training object, the card on screen and the time it
 * was shown. startTraining clears the stores and builds the training. showNextCard, makeAnswer and
 * skipCurrentCard then step through the cards until the training has none left. onFinish or
 * stopTraining end it. Screens go out through a BehaviorSubject, so a subscriber that joins late
 * still gets the latest screen. The save methods write the trained words, mark a task done when
 * the training was not cancelled, and start the sync.
 */
package velbeno.words.training.domain.training

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.logic.Answer
import velbeno.words.logic.Training
import velbeno.words.logic.model.WordCard
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.data.model.TrainingScreen
import velbeno.words.training.domain.TrainingResourceManager
import velbeno.words.training.domain.prepare.TrainingBonusUseCase
import velbeno.words.training.domain.prepare.TrainingDeltaUseCase
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase
import velbeno.words.training.domain.prepare.TrainingResultDataUseCase
import velbeno.words.training.domain.sync.FinishTrainingCategorySyncCategory
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_data.domain.EagleLevelManager
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Runs one training of the screen: builds it from the params, hands out its cards one by one, passes
 * the answers on, and at the end writes the trained words into my words, marks a daily task done and
 * starts their sync.
 */
class TrainingInteractorImpl @Inject constructor(
    private val trainingPrepareUseCase: TrainingPrepareUseCase,
    private val trainingResultDataUseCase: TrainingResultDataUseCase,
    private val trainingDeltaUseCase: TrainingDeltaUseCase,
    private val trainingBonusUseCase: TrainingBonusUseCase,
    private val syncManager: CategorySyncManager,
    private val trainingParams: TrainingParams
) : TrainingInteractor {

    @Inject
    lateinit var trainingRepo: WordCardTrainingRepo

    @Inject
    lateinit var userPreferences: UserPreferencesTraining

    @Inject
    lateinit var devicePreference: ExercisesSetPreferences

    @Inject
    lateinit var resourceManager: TrainingResourceManager

    @Inject
    lateinit var levelsManager: EagleLevelManager

    /**
     * This is a second injected TrainingParams. saveResult reads the task id from it, while
     * startTraining builds the training from the constructor's trainingParams.
     */
    @Inject
    lateinit var paramsHolder: TrainingParams

    @Inject
    lateinit var dailyExerciseDbRepo: DailyExerciseDbRepo

    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    /**
     * A BehaviorSubject keeps the last card or finish screen, so a view that subscribes again gets
     * it again.
     */
    private val screens = BehaviorSubject.create<TrainingScreen>()
    private var training: Training? = null
    private var currentCard: WordCard? = null
    /**
     * Holds the time in milliseconds when the current card was emitted; makeAnswer turns the
     * difference into whole seconds.
     */
    private var cardShownAt = 0L

    /**
     * Throws until showNextCard has set a first card.
     */
    override val lastWordCard: WordCard
        get() = currentCard ?: throw IllegalStateException("No card is shown yet")

    override var isLastTrainingCancelled: Boolean = false
        private set

    override fun wordCardObservable(): Observable<TrainingScreen> = screens.hide()

    override fun startTraining() {
        // Runs before the new training is created, so it starts with cleared training words and a
        // cleared bonus.
        trainingRepo.clearTrainingWords()
        trainingBonusUseCase.clear()
        val training = trainingPrepareUseCase.create(trainingParams)
        this.training = training
        trainingPrepareUseCase.setBonusEventListener(trainingBonusUseCase)
        // If startTraining returns false, no card is ever shown and Finish(false) goes out
        // directly.
        if (training.startTraining()) showNextCard() else screens.onNext(TrainingScreen.Finish(false))
    }

    override fun showNextCard() {
        val card = training?.loadWordCard()
        // This covers both no training running and a training with no cards left; either way
        // onFinish ends it.
        if (card == null) {
            onFinish()
            return
        }
        currentCard = card
        cardShownAt = System.currentTimeMillis()
        screens.onNext(TrainingScreen.Card(card))
    }

    /**
     * If a training was running, stopTraining(false) resets the cancel flag. If none was running,
     * the flag keeps its old value, and the Finish screen carries it.
     */
    override fun onFinish() {
        stopTraining(false)
        screens.onNext(TrainingScreen.Finish(isLastTrainingCancelled))
    }

    /**
     * Returns false when nothing is running, so a second stop does nothing; the presenter's back
     * handling relies on this return value.
     */
    override fun stopTraining(cancelled: Boolean): Boolean {
        val training = training ?: return false
        training.finishTraining(cancelled)
        this.training = null
        isLastTrainingCancelled = cancelled
        trainingPrepareUseCase.finishTraining()
        return true
    }

    override fun makeAnswer(answer: Answer, answerText: String?, soundRepeatCount: Int) {
        val card = currentCard ?: return
        // Example: a card shown at 10 000 ms and answered at 13 700 ms gives 3 seconds, because
        // the integer division drops the fraction.
        val timeSpent = ((System.currentTimeMillis() - cardShownAt) / 1000).toInt()
        training?.process(card, answer, answerText.orEmpty(), timeSpent, soundRepeatCount)
        // EXCLUDE is processed by the training like any other answer, and the word is also marked
        // as known in the repo.
        if (answer == Answer.EXCLUDE) trainingRepo.markWordAsKnown(card.meaningId)
    }

    override fun skipCurrentCard() {
        // The next card, or the finish screen, follows straight away.
        training?.skip()
        showNextCard()
    }

    /** What the user has trained so far goes into my words, though the training goes on. */
    override fun saveFutureQueue() {
        trainingRepo.saveTrainingWords()
    }

    override fun saveTrainingResult(cancelled: Boolean): Completable = Completable.fromAction { saveResult(cancelled) }

    override fun saveTrainingResultAndGetData(cancelled: Boolean): Single<ResultTrainingData> = Single.fromCallable {
        // The level and the delta are read before saveResult writes the words, so the result
        // compares the state before and after this training; the forgotten count is the number of
        // delta entries with wasForget.
        val wasLevel = levelsManager.getCurrentLevel(trainingRepo.learnedUserWordsCount)
        val delta = trainingDeltaUseCase.getTrainingDelta()
        saveResult(cancelled)
        trainingResultDataUseCase.getTrainingResultData(delta.count { it.wasForget }, wasLevel, delta)
    }

    private fun saveResult(cancelled: Boolean) {
        trainingRepo.saveTrainingWords()
        // Only TaskTraining params carry a task id; any other params give null, so no task is
        // marked.
        val taskId = (paramsHolder as? TrainingParams.TaskTraining)?.taskId
        if (!cancelled && taskId != null) {
            dailyExerciseDbRepo.markAsFinish(taskId)
        }
        // The sync starts whether or not the training was cancelled.
        syncManager.startSyncForCategory(FinishTrainingCategorySyncCategory, true)
    }
}

/*
 * Connects native homework exercises to a JS web app through VimboxWebDelegate and turns the web
 * app's events into typed streams. Construction reinitializes the delegate and waits for an
 * InitialAnswersLoadedEvent, which marks the web app as started and the JS lib as ready. The
 * register, destroy, answer and state bridges forward to the delegate only after that start.
 * getStepLesson loads content through subclass hooks, waits for the start, then registers the
 * step, while loading merges the JS lib status with step loading. data must be set (setupHomework)
 * before requestStartHomework, and currentStepUuid before getStepLesson.
 */
package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.data.model.StepLesson
import com.velbeno.vimbox_hw.domain.AnswerBridge
import com.velbeno.vimbox_hw.domain.AnswerConsumer
import com.velbeno.vimbox_hw.domain.BridgeMessage
import com.velbeno.vimbox_hw.domain.CurrentStateBridge
import com.velbeno.vimbox_hw.domain.CurrentStateConsumer
import com.velbeno.vimbox_hw.domain.ExerciseDestroyBridge
import com.velbeno.vimbox_hw.domain.ExerciseDestroyConsumer
import com.velbeno.vimbox_hw.domain.ExerciseError
import com.velbeno.vimbox_hw.domain.ExerciseRegisterBridge
import com.velbeno.vimbox_hw.domain.ExerciseRegisterConsumer
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.domain.bus.domain.AnswerStatusEvent
import com.velbeno.vimbox_hw.domain.bus.domain.CurrentStateEvent
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.domain.bus.domain.InitialAnswersLoadedEvent
import com.velbeno.vimbox_hw.domain.bus.domain.StepScore
import com.velbeno.vimbox_hw.domain.bus.domain.StepScoreUpdateEvent
import com.velbeno.vimbox_hw.domain.bus.domain.VimboxWebAppEvent
import com.velbeno.vimbox_hw.utils.plusAssign

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import velbeno.words.core.util.ext.cast

import timber.log.Timber

abstract class AbstractHomeworkInteractor<T : EssentialHomeworkData>(
    protected val webAppDelegate: VimboxWebDelegate,
) : HomeworkStepInteractor, HomeworkStepContainerInteractor<T> {

    /**
     * Read by requestStartHomework for the room hash, student id and workbook id, and replaced by
     * setupHomework.
     */
    protected abstract var data: T
    /**
     * Must be assigned by the subclass before getStepLesson runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var currentStepUuid: String

    /**
     * Holds the start-event subscription and every bridge listener, so clear stops all forwarding
     * to the delegate.
     */
    private val disposables = CompositeDisposable()

    private val answerBridge = AnswerBridge()
    private val exerciseRegisterBridge = ExerciseRegisterBridge()
    private val exerciseDestroyBridge = ExerciseDestroyBridge()
    private val exerciseCurrentBridge = CurrentStateBridge()
    /**
     * A BehaviorSubject, so listeners and getStepLesson calls that subscribe after the start event
     * still see it. reload does not reset it.
     */
    private val webAppStarted = BehaviorSubject.create<Unit>()
    /**
     * Goes from NOT_INITED to READY on the start event, and back to NOT_INITED on reload.
     */
    private val jsLibLoadingStatusSubject = BehaviorSubject.createDefault(JsLibLoadingStatus.NOT_INITED)
    /**
     * Has no initial value, so loading emits nothing until a getStepLesson subscription pushes
     * true, because combineLatest needs a value from both sources.
     */
    private val stepLoadingSubject = PublishSubject.create<Boolean>()
    override val currentStateConsumer: CurrentStateConsumer = exerciseCurrentBridge
    override val answerConsumer: AnswerConsumer = answerBridge
    override val exerciseRegisterConsumer: ExerciseRegisterConsumer = exerciseRegisterBridge
    override val exerciseDestroyConsumer: ExerciseDestroyConsumer = exerciseDestroyBridge
    /**
     * Stays UNDEFINED until a step lesson loads successfully, which sets it to WEBAPP.
     */
    protected var scoreOrigin: ScoreOrigin = ScoreOrigin.UNDEFINED

    /**
     * Each access builds a new stream. An ERROR lib status wins even while a step is loading, and
     * READY needs both a ready lib and no step loading; for example, READY with stepLoading true
     * gives LOADING.
     */
    override val loading: Observable<LCEState>
        get() = Observable.combineLatest(failOnHung(jsLibLoadingStatusSubject),
            stepLoadingSubject,
                BiFunction { jsLibStatus, stepLoading ->
                    when {
                        jsLibStatus == JsLibLoadingStatus.READY && !stepLoading -> LCEState.READY
                        jsLibStatus == JsLibLoadingStatus.ERROR -> LCEState.ERROR
                        else -> LCEState.LOADING
                    }
                })
            .distinctUntilChanged()

    /**
     * lastReadyInterval is local to each call, so every loading stream keeps its own watchdog.
     * Ticks come at 0 s, 15 s and 30 s as numbers 0, 1 and 2, and a status change between ticks is
     * also re-evaluated. If the lib is never ready, tick 2 gives 2 - 0 > 1 and so ERROR. If READY
     * arrives at tick 5 and reload follows, ERROR comes at tick 7. A later READY makes it ready
     * again.
     */
    private fun failOnHung(subject: BehaviorSubject<JsLibLoadingStatus>): Observable<JsLibLoadingStatus> {
        var lastReadyInterval = 0L
        return Observable.combineLatest(
            subject,
            Observable.interval(0, 15, TimeUnit.SECONDS),
            BiFunction { jsLibStatus, intervalNumber ->
                var newStatus = jsLibStatus
                if (newStatus == JsLibLoadingStatus.READY) {
                    lastReadyInterval = intervalNumber
                } else if (intervalNumber - lastReadyInterval > 1) {
                    // Not ready for more than one 15-second interval: treat the JS lib as failed
                    // to prevent infinite loading
                    val e = TimeoutException("JS-lib failed to produce InitialAnswersLoadedEvent within 30 seconds time frame")
                    Timber.e(e, "JS-lib failed to produce InitialAnswersLoadedEvent within 30 seconds time frame")
                    newStatus = JsLibLoadingStatus.ERROR
                }
                newStatus
            })
    }

    /**
     * An event that has an error or lacks "state" becomes Observable.error, which ends this stream
     * for its subscriber.
     */
    override val currentState: Observable<BridgeMessage<ExerciseState>>
        get() = webAppDelegate.events.filter { it is CurrentStateEvent }
            .flatMap { it.cast<CurrentStateEvent>().flatMapCurrentState() }

    /**
     * A missing or mistyped body field throws inside map and ends the stream with
     * IllegalArgumentException.
     */
    override val answerStatus: Observable<BridgeMessage<Map<String, Any>>> =
        webAppDelegate.events.filter { it is AnswerStatusEvent }
            .map { it.cast<AnswerStatusEvent>().mapAnswerStatus() }

    override val answersSaved: Observable<Boolean> = webAppDelegate.answersSavedState

    /**
     * Score messages take stepRevId from the score itself and carry an empty exercise id.
     */
    override val stepScore: Observable<BridgeMessage<StepScore>> =
        webAppDelegate.events.filter { it is StepScoreUpdateEvent }
            .map { it.cast<StepScoreUpdateEvent>().mapStepScore() }

    init {
        Timber.d("interactor init")
        // The delegate is reinitialized before the start-event subscription is made.
        webAppDelegate.reInit()
        disposables += webAppDelegate.events.filter { it is InitialAnswersLoadedEvent }
            .subscribe {
                Timber.d("webapp started")
                webAppStarted.onNext(Unit)
                jsLibLoadingStatusSubject.onNext(JsLibLoadingStatus.READY)
            }

        // Each bridge goes through listen, so nothing reaches the delegate until the web app has
        // started.
        exerciseRegisterBridge.listen { (stepRevId, exerciseId, body) ->
            webAppDelegate.registerExercise(stepRevId, exerciseId, body)
        }
        exerciseDestroyBridge.listen { (stepRevId, exerciseId) ->
            webAppDelegate.destroyExercise(stepRevId, exerciseId)
        }
        answerBridge.listen { (stepRevId, exerciseId, body) -> webAppDelegate.sendAnswer(stepRevId, exerciseId, body) }
        exerciseCurrentBridge.listen { (stepRevId, exerciseId, body) ->
            webAppDelegate.sendState(
                stepRevId,
                exerciseId,
                body
            )
        }
    }

    override fun requestStartHomework(needSync: Boolean) {
        webAppDelegate.startExercises(data.roomHash, data.studentId, data.workbookId, needSync)
    }

    override fun setupHomework(data: T) {
        this.data = data
    }

    /**
     * Resetting the status restarts the failOnHung countdown for active loading streams, while
     * webAppStarted keeps its earlier emission.
     */
    override fun reload() {
        jsLibLoadingStatusSubject.onNext(JsLibLoadingStatus.NOT_INITED)
        webAppDelegate.reInit()
    }

    /**
     * Marks the step as loading on subscribe. It loads and builds the lesson, adds grammar
     * material, then waits for the first start event. On success it clears the loading flag, sets
     * the score origin, calls onNativeShown and registers the step. Any error goes to
     * onFallbackShown. false may be pushed twice, once on success and once after termination,
     * which loading's distinctUntilChanged absorbs.
     */
    override fun getStepLesson(): Single<StepLesson> {
        val stepUuid = currentStepUuid
        Timber.d("get step lesson $stepUuid")
        return loadStepContent(stepUuid)
            .doOnError { if (it is NoSuchElementException) Timber.d("no step content found for stepUuid: $stepUuid") }
            .map { createStepLesson(it, stepUuid) }
            .flatMap { populateGrammarMaterial(it, stepUuid) }
            .flatMap { stepLesson -> webAppStarted.firstOrError().map { stepLesson } }
            .doOnSubscribe { stepLoadingSubject.onNext(true) }
            .doAfterTerminate { stepLoadingSubject.onNext(false) }
            .doOnSuccess {
                stepLoadingSubject.onNext(false)
                scoreOrigin = ScoreOrigin.WEBAPP
                onNativeShown()
                // Subclasses can change the revision id that is registered by overriding
                // provideStepRevId.
                webAppDelegate.registerStep(stepUuid, provideStepRevId(it.stepRevId))
            }.doOnError(::onFallbackShown)
    }

    override fun clear() {
        // Disposing first stops the bridges from forwarding to the delegate before it exits the
        // homework.
        disposables.clear()
        webAppDelegate.exitHomework()
    }

    /**
     * Returns the id unchanged unless a subclass overrides it.
     */
    protected open fun provideStepRevId(stepRevId: String) = stepRevId

    protected abstract fun loadStepContent(uuid: String): Single<StepContent>

    protected abstract fun populateGrammarMaterial(stepLesson: StepLesson, stepUuid: String): Single<StepLesson>

    protected abstract fun createStepLesson(
        content: StepContent,
        uuid: String
    ): StepLesson

    /**
     * stepRevId is read from the body through mapModel, and the state must be present there or
     * IllegalArgumentException is thrown.
     */
    private fun CurrentStateEvent.mapCurrentState(): BridgeMessage<ExerciseState> = mapModel {
        ExerciseState(
            body = getTypedValueFromBody("state")
        )
    }

    private fun AnswerStatusEvent.mapAnswerStatus(): BridgeMessage<Map<String, Any>> = mapModel {
        getTypedValueFromBody("answerStatus")
    }

    private fun StepScoreUpdateEvent.mapStepScore(): BridgeMessage<StepScore> =
        BridgeMessage(stepScore.stepRevId, "", stepScore)

    /**
     * Emits the mapped state only when "error" is null or blank and "state" exists. Otherwise it
     * emits an ExerciseError carrying the exercise id and the error text, which may be null.
     */
    private fun CurrentStateEvent.flatMapCurrentState(): Observable<BridgeMessage<ExerciseState>> {
        val error = body["error"]?.toString()
        return if (error.isNullOrBlank() && body.containsKey("state")) {
            Observable.just(mapCurrentState())
        } else {
            Observable.error(ExerciseError(this.exerciseId, error))
        }
    }

    protected abstract fun onNativeShown()

    protected abstract fun onFallbackShown(exception: Throwable)

    /**
     * Extension function for loading data from [VimboxWebAppEvent] body.
     *
     * @throws IllegalArgumentException if there is no value for [key] or it is not a [T]
     */
    private inline fun <reified T> VimboxWebAppEvent.getTypedValueFromBody(key: String): T {
        // A key that maps to null counts as missing.
        val value = body[key] ?: throw IllegalArgumentException("Cannot find \"$key\" field in $body")
        // The reified check lets callers request a Map or a String and fail with the key name
        // instead of a ClassCastException.
        if (value !is T) throw IllegalArgumentException("Value for \"$key\" is not a ${T::class}")
        return value
    }

    private inline fun <reified T> VimboxWebAppEvent.mapModel(obtain: () -> T): BridgeMessage<T>
        where T : Any =
        BridgeMessage(getTypedValueFromBody("stepRevId"), this.exerciseId, obtain())

    /**
     * Waits for the first start event, then subscribes to the bridge on the io scheduler. The
     * subscription is kept in disposables, so clear ends it.
     */
    private fun <T> ObservableSource<T>.listen(consumer: (state: T) -> Unit) {
        disposables += webAppStarted.firstElement()
            .flatMapObservable { this }
            .subscribeOn(Schedulers.io())
            .subscribe { consumer(it) }
    }
}

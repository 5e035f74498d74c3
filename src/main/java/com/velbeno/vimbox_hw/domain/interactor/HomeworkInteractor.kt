/*
 * Keeps per-step homework progress and turns step failures and score updates into streams for the
 * screen. Scores come from either the web app or the fallback renderer, and the inherited
 * scoreOrigin picks which one is accepted. Any error switches the origin to FALLBACK, and
 * setCurrentStep resets it to UNDEFINED. Accepted scores are written into progressCache. Each
 * debounced progress emission then pushes a snapshot of the whole cache to the dispatcher.
 * setupHomework must seed the cache and data before streams map errors or lessons are built.
 */
package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.data.model.StepLesson
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.domain.HomeworkScore
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.StepError
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.domain.bus.domain.ErrorEvent
import com.velbeno.vimbox_hw.domain.bus.domain.StepScoreUpdateEvent
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import velbeno.words.core.util.ext.cast

import timber.log.Timber

@HomeworkScope
class HomeworkInteractor @Inject constructor(
    webAppDelegate: VimboxWebDelegate,
    private val stepUsecase: StepUsecase,
    private val tagProcessor: TagProcessor,
    private val fallbackInteractor: FallbackInteractor,
    private val analytics: VimboxStepAnalytics,
    private val scoreEventsDispatcher: ScoreEventsDispatcher?,
    private val fixGrammarMaterialUseCase: PopulateGrammarMaterialUseCase,
) : AbstractHomeworkInteractor<HomeworkData>(webAppDelegate) {

    /**
     * Lateinit, so mapping an error or building a lesson before it is assigned throws.
     */
    override lateinit var data: HomeworkData

    /**
     * Maps a content id to its step uuid, filled by createStepLesson, so that web app score events
     * can be tied to a step.
     */
    private val idsMap = mutableMapOf<String, String>()
    private val progressCache = Collections.synchronizedMap(mutableMapOf<String, StepProgressUpdate>())
    /**
     * Replays a cached value on step change; it bypasses the origin filters below.
     */
    private val scoreCacheSubject = PublishSubject.create<StepProgressUpdate>()
    /**
     * As a BehaviorSubject it hands the last pushed error to each new subscriber.
     */
    private val stepErrorSubject = BehaviorSubject.create<Throwable>()

    override val errorObservable: Observable<StepError>
    override val progress: Observable<StepProgressUpdate>

    private var needSync = false

    init {
        errorObservable = Observable
            .merge(
                stepErrorSubject,
                webAppDelegate.events
                    .filter { it is ErrorEvent }
                    .map { it.cast<ErrorEvent>().exception }
            )
            .map { StepError(data.studentId, data.roomHash, currentStepUuid, it) }
            .doOnNext { scoreOrigin = ScoreOrigin.FALLBACK }

        // After the 500 ms debounce, a burst of updates yields only the last one.
        progress = Observable
            .merge(
                getFallbackScoreObservable()
                    .filter { scoreOrigin == ScoreOrigin.FALLBACK },
                getWebAppScoreObservable()
                    .filter { scoreOrigin == ScoreOrigin.WEBAPP },
                scoreCacheSubject
            )
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The lock is held while copying because iterating a synchronized map needs manual
                // synchronization.
                val scores = synchronized(progressCache) {
                    progressCache.mapValues { (_, value) ->
                        HomeworkScore.HomeworkStepScore(value.score, value.completeness)
                    }
                }
                scoreEventsDispatcher?.put(scores)
            }
    }

    override fun getFirstUncompletedStep(): String? {
        // The map keeps insertion order, so steps are checked in stepsInfo order. The result is
        // null when every step is at 100 or the cache is empty.
        return progressCache.entries
            .firstOrNull { it.value.completeness < 100 }
            ?.key
    }

    override fun requestStartHomework(needSync: Boolean) {
        super.requestStartHomework(needSync)
        this.needSync = needSync
    }

    override fun setupHomework(data: HomeworkData) {
        super.setupHomework(data)
        // Seeds the cache with the stored score and completeness of each step.
        data.stepsInfo
            .associate { it.uuid to StepProgressUpdate(it.score, it.completeness) }
            .let { progressCache.putAll(it) }
    }

    override fun setCurrentStep(uuid: String) {
        currentStepUuid = uuid

        // No live source is accepted until an error or the parent sets an origin; the cached value
        // below is still shown.
        scoreOrigin = ScoreOrigin.UNDEFINED
        progressCache[uuid]?.let { scoreCacheSubject.onNext(it) }
    }

    override fun loadStepContent(uuid: String): Single<StepContent> {
        return stepUsecase(uuid)
    }

    override fun populateGrammarMaterial(
        stepLesson: StepLesson,
        stepUuid: String
    ): Single<StepLesson> {
        return fixGrammarMaterialUseCase.execute(stepLesson, stepUuid)
    }

    override fun createStepLesson(content: StepContent, uuid: String): StepLesson {
        idsMap[content.id] = uuid
        // Throws if uuid is not in stepsInfo.
        val stepEmphasis = data.stepsInfo.find { it.uuid == uuid }!!.emphasis

        return StepLesson(
            id = content.id,
            content = tagProcessor.process(
                content.content,
                stepEmphasis,
                content.id,
                data.wordsetId,
                data.lessonLevel
            )
        )
    }

    override fun onNativeShown() {
        analytics.onStepShownNative(currentStepUuid)
    }

    override fun onFallbackShown(exception: Throwable) {
        Timber.e(exception, "fallback exception $exception")
        analytics.onStepShownFallback(currentStepUuid, exception)
    }

    override fun pushError(cause: Throwable) {
        stepErrorSubject.onNext(cause)
    }

    /**
     * Example: right 0.5 and wrong 0.25 give score 5.0 and completeness 75.
     */
    private fun getWebAppScoreObservable() =
        webAppDelegate.events
            .filter { it is StepScoreUpdateEvent }
            .map { it.cast<StepScoreUpdateEvent>().stepScore }
            .map { (stepId, score) ->
                val stepScore = StepProgressUpdate(
                    score = score.right * 10,
                    completeness = ((score.right + score.wrong) * 100f).toInt()
                )

                // The id is null when the content id was never mapped; such updates are neither
                // cached nor emitted.
                idsMap[stepId] to stepScore
            }
            .doOnNext { (id, score) ->
                if (id != null && scoreOrigin == ScoreOrigin.WEBAPP) {
                    // The cache is updated for any mapped step, not only the current one.
                    progressCache[id] = score
                }
            }
            .filter { (id, _) -> currentStepUuid == id }
            // The seed (dropped by skip) lets the first update be checked too.
            .scan(Pair<String?, StepProgressUpdate>(null, StepProgressUpdate(0f, 0))) { t0, t1 -> checkFinishing(t0, t1) }
            .skip(1)
            .map { (_, score) -> score }

    private fun checkFinishing(
        previous: Pair<String?, StepProgressUpdate>,
        next: Pair<String?, StepProgressUpdate>
    ): Pair<String?, StepProgressUpdate> {
        // Finishing is reported when an update of a step reaches 100 and the update before was
        // below 100 or of another step.
        if ((previous.first != next.first || previous.second.completeness < 100) && next.second.completeness >= 100) {
            // Example: (A, 80) followed by (A, 100) reports once, and a repeated (A, 100) does
            // not.
            analytics.onStepFinished(currentStepUuid)
        }

        return next
    }

    private fun getFallbackScoreObservable() =
        fallbackInteractor.scores
            .map { (id, scoreValue, completeness) ->
                id to StepProgressUpdate(
                    score = scoreValue,
                    completeness = completeness.toInt()
                )
            }
            .doOnNext { (id, score) ->
                if (scoreOrigin == ScoreOrigin.FALLBACK) {
                    // toInt truncates a fractional completeness, so 99.9 becomes 99.
                    progressCache[id] = score
                }
            }
            .filter { (id, _) -> currentStepUuid == id }
            .map { (_, score) -> score }
}

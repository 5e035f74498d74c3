/*
 * Runs a self-study homework on top of a web exercise app: it turns raw step contents into lessons
 * and collects progress for each step. setupHomework seeds progressCache from the steps info,
 * createStepLesson records which content id belongs to which step uuid, and setCurrentStep chooses
 * the step whose updates reach progress. Score updates come from the fallback interactor and from
 * web app events. Each source writes into progressCache and passes into progress only while
 * scoreOrigin names that source. Each error that flows through errorObservable switches
 * scoreOrigin to FALLBACK.
 */
package velbeno.words.selfstudy_practice.domain.interactor

import com.google.gson.Gson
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
import com.velbeno.vimbox_hw.domain.interactor.AbstractHomeworkInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.PopulateGrammarMaterialUseCase
import com.velbeno.vimbox_hw.domain.interactor.ScoreOrigin
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.core.util.ext.cast
import velbeno.words.selfstudy_practice.domain.LessonInfoRequest
import timber.log.Timber

@HomeworkScope
class SefStudyRenderInteractor @Inject constructor(
    webAppDelegate: VimboxWebDelegate,
    private val stepUsecase: StepUsecase,
    private val tagProcessor: TagProcessor,
    private val fallbackInteractor: FallbackInteractor,
    private val analytics: VimboxStepAnalytics,
    private val scoreEventsDispatcher: ScoreEventsDispatcher?,
    private val fixGrammarMaterialUseCase: PopulateGrammarMaterialUseCase,
    private val gson: Gson
): AbstractHomeworkInteractor<HomeworkData>(webAppDelegate) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var data: HomeworkData

    /**
     * Maps content id to step uuid and is filled by createStepLesson. Web app score events carry
     * content ids, so an event for content that never became a lesson gets a null key and is never
     * cached.
     */
    private val idsMap = mutableMapOf<String, String>()
    private val progressCache = mutableMapOf<String, StepProgressUpdate>()
    /**
     * Keyed by step uuid. mutableMapOf keeps insertion order, so the result is the earliest stored
     * step below 100 completeness, or null when every step is complete or the cache is empty.
     */
    override fun getFirstUncompletedStep() =
        progressCache.entries.firstOrNull { it.value.completeness < 100 }?.key

    /**
     * Re-emits a step's cached progress when that step becomes current, without passing the
     * scoreOrigin gates.
     */
    private val scoreCacheSubject = PublishSubject.create<StepProgressUpdate>()
    /**
     * A BehaviorSubject replays the latest pushed error, so a later subscriber to errorObservable
     * still receives it.
     */
    private val stepErrorSubject = BehaviorSubject.create<Throwable>()
    override val errorObservable = Observable.merge(
        stepErrorSubject,
        webAppDelegate.events.filter { it is ErrorEvent }.map { it.cast<ErrorEvent>().exception }
    )
        .map {
            // data is read when each error arrives, not when the field is built, because this
            // initializer runs before data is assigned.
            StepError(
                data.studentId,
                data.roomHash,
                currentStepUuid,
                it
            )
        }
        .doOnNext { scoreOrigin = ScoreOrigin.FALLBACK }


    override fun requestStartHomework(needSync: Boolean) {
        webAppDelegate.startExercises(
            data.roomHash,
            data.studentId,
            data.workbookId,
            needSync
        ) {
            // When startExercises invokes this callback, the callback sends stepsInfo to the web
            // app as a JSON custom event.
            val lessonInfoRequest = LessonInfoRequest(data.stepsInfo)
            val json = gson.toJson(lessonInfoRequest)
            webAppDelegate.sendCustomEvent("mobileApp.lesson.info", json)
        }
    }

    override fun setupHomework(data: HomeworkData) {
        super.setupHomework(data)
        // putAll overwrites matching keys, so a uuid repeated in stepsInfo keeps the score and
        // completeness of its last entry.
        progressCache.putAll(data.stepsInfo.map { it.uuid to StepProgressUpdate(it.score, it.completeness) })
    }

    override fun setCurrentStep(uuid: String) {
        currentStepUuid = uuid
        // UNDEFINED closes both source gates in progress until something sets an origin again.
        scoreOrigin = ScoreOrigin.UNDEFINED
        // If the step has no cached entry, nothing is emitted here.
        progressCache[uuid]?.run { scoreCacheSubject.onNext(this) }
    }

    override fun loadStepContent(uuid: String) = stepUsecase.invoke(uuid)

    override fun populateGrammarMaterial(stepLesson: StepLesson, stepUuid: String) =
        fixGrammarMaterialUseCase.execute(stepLesson, stepUuid)

    override fun createStepLesson(content: StepContent, uuid: String): StepLesson {
        idsMap[content.id] = uuid
        // The !! throws NullPointerException when uuid is not in stepsInfo.
        val emphasis = data.stepsInfo.firstOrNull { it.uuid == uuid }!!.emphasis
        val rawContent = content.content
        return StepLesson(
            content.id,
            tagProcessor.process(rawContent, emphasis, content.id, data.wordsetId, data.lessonLevel)
        )
    }

    override fun onNativeShown() = analytics.onStepShownNative(currentStepUuid)

    override fun onFallbackShown(exception: Throwable) {
        Timber.e(exception, "fallback exception $exception")
        analytics.onStepShownFallback(currentStepUuid, exception)
    }

    override fun pushError(cause: Throwable) {
        stepErrorSubject.onNext(cause)
    }


    private fun getFallbackScoreObservable() = fallbackInteractor
        .scores
        .map { (stepId, score, completeness) -> stepId to StepProgressUpdate(score, completeness.toInt()) }
        .doOnNext {
            val event = it
            if (scoreOrigin == ScoreOrigin.FALLBACK) {
                // While the fallback is the active source, the cache takes updates for any step,
                // not only the current one.
                progressCache[event.first] = event.second
            }
        }
        .filter { currentStepUuid == it.first }
        .map { it.second }


    private fun getWebAppScoreObservable() = webAppDelegate.events
        .filter { it is StepScoreUpdateEvent }
        .map {
            val (stepId, score) = it.cast<StepScoreUpdateEvent>().stepScore

            // For example, right 0.5 and wrong 0.2 give score 5 and completeness 70.
            idsMap[stepId] to StepProgressUpdate(
                score.right * 10,
                ((score.right + score.wrong) * 100f).toInt()
            )
        }
        .doOnNext {
            if (it.first != null && scoreOrigin == ScoreOrigin.WEBAPP) {
                progressCache[it.first!!] = it.second
            }
        }
        .filter { currentStepUuid == it.first }
        // The seed (dropped by skip) lets the first update be checked too.
        .scan(null to StepProgressUpdate(0f, 0), ::checkFinishing)
        .skip(1)
        .map { it.second }


    /** A step's finish is reported when its update reaches 100 and the update before was below 100 or of another step. */
    private fun checkFinishing(
        previous: Pair<String?, StepProgressUpdate>,
        current: Pair<String?, StepProgressUpdate>
    ): Pair<String?, StepProgressUpdate> {
        // Example: a completeness of 80 followed by 100 reports the finish. A second 100 for the
        // same step does not. Returning to a step that is already at 100 reports it again, because
        // the previous pair belongs to another step.
        if ((previous.first != current.first || previous.second.completeness < 100) && current.second.completeness >= 100) {
            analytics.onStepFinished(currentStepUuid)
        }
        return current
    }


    /**
     * Each gate checks scoreOrigin when an update is emitted. debounce passes an update only after
     * 500 ms with no newer one, so a burst of updates produces a single emission.
     */
    override val progress = Observable
        .merge(
            getFallbackScoreObservable().filter { scoreOrigin == ScoreOrigin.FALLBACK },
            getWebAppScoreObservable().filter { scoreOrigin == ScoreOrigin.WEBAPP },
            scoreCacheSubject
        )
        .debounce(500L, TimeUnit.MILLISECONDS)
        .doOnNext {
            // Sends a snapshot of the whole cache, not only the emitted update. The safe call
            // skips this when no dispatcher is injected.
            scoreEventsDispatcher?.put(progressCache.mapValues {
                HomeworkScore.HomeworkStepScore(it.value.score, it.value.completeness)
            })
        }
}

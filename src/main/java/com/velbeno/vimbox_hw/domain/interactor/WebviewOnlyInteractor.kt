/*
 * Tracks the progress of a homework in which no step is drawn natively. setupHomework stores the
 * data and seeds a per-step cache of score and completeness, and scores from the fallback web
 * views then keep that cache current. setCurrentStep drives both the per-step error and which
 * cached progress passes on, so setupHomework must run before any step is set.
 */
package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.domain.StepError
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The homework of a platform whose steps are not drawn natively (the kids' rooms): every step is
 * shown as its web version, and the results come from what the web versions report.
 */
@HomeworkScope
class WebviewOnlyInteractor @Inject constructor(
    fallbackInteractor: FallbackInteractor,
    webAppDelegate: VimboxWebDelegate
) : HomeworkStepContainerInteractor<HomeworkData> {

    private lateinit var data: HomeworkData
    private val currentStepSubject = BehaviorSubject.create<String>()
    private val progressCache = mutableMapOf<String, StepProgressUpdate>()

    /**
     * Emits one error each time a step is set or reloaded; reading data before setupHomework has
     * run throws.
     */
    override val errorObservable: Observable<StepError> = currentStepSubject
        .map { StepError(data.studentId, data.roomHash, it, WebOnlyStepException(it)) }

    /**
     * Every score updates the cache, but only the current step's score passes on: a score for step
     * B while A is current just updates B's entry.
     */
    override val progress: Observable<StepProgressUpdate> = fallbackInteractor.scores
        .map { (uuid, score, completeness) -> uuid to StepProgressUpdate(score, completeness.toInt()) }
        .doOnNext { (uuid, progress) -> progressCache[uuid] = progress }
        .filter { (uuid, _) -> uuid == currentStepSubject.value }
        .map { (_, progress) -> progress }

    override val loading: Observable<LCEState> = Observable.just(LCEState.READY)

    override val answersSaved: Observable<Boolean> = webAppDelegate.answersSavedState

    override fun setupHomework(data: HomeworkData) {
        this.data = data
        data.stepsInfo.forEach { progressCache[it.uuid] = StepProgressUpdate(it.score, it.completeness) }
    }

    override fun setCurrentStep(uuid: String) = currentStepSubject.onNext(uuid)

    /**
     * mutableMapOf keeps insertion order, so this is the first step of stepsInfo below 100, or
     * null when every step is complete.
     */
    override fun getFirstUncompletedStep(): String? =
        progressCache.entries.firstOrNull { it.value.completeness < 100 }?.key

    override fun requestStartHomework(needSync: Boolean) = Unit

    override fun reload() = currentStepSubject.value?.let { currentStepSubject.onNext(it) } ?: Unit

    override fun clear() = Unit

    /** A step of this platform is always shown as its web version. */
    class WebOnlyStepException(stepUuid: String) : Exception("step $stepUuid is shown on the web only")
}

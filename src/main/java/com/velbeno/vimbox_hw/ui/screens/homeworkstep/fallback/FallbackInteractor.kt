/*
 * Turns the progress JSON that web steps report into score updates: onProgressUpdate parses it
 * with Gson and emits one FallbackScoreUpdate per entry of fallbackSteps on scores, one subject
 * for the whole homework scope.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.model.FallbackHomeworkProgress
import com.velbeno.vimbox_hw.data.model.FallbackScoreUpdate
import com.velbeno.vimbox_hw.di.HomeworkScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/** The results that the web versions of a homework's steps report (their progress JSON), step by step. */
@HomeworkScope
class FallbackInteractor @Inject constructor() {

    private val gson = Gson()
    /**
     * A PublishSubject: subscribers get only updates sent after they subscribe; nothing is
     * replayed.
     */
    private val scoresSubject = PublishSubject.create<FallbackScoreUpdate>()

    val scores: Observable<FallbackScoreUpdate> = scoresSubject

    fun onProgressUpdate(homeworkProgress: String) {
        // A parse failure is logged and, like a null result, ends the call with nothing emitted.
        val progress = runCatching { gson.fromJson(homeworkProgress, FallbackHomeworkProgress::class.java) }
            .onFailure { Timber.e(it, "web step progress not understood: $homeworkProgress") }
            .getOrNull() ?: return
        progress.fallbackSteps.forEach {
            scoresSubject.onNext(FallbackScoreUpdate(it.stepUUID, it.score, it.completeness))
        }
    }
}

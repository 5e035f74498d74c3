/*
 * Starts a self-study video lesson when the first view attaches and sends the outcome to the view
 * state and to analytics. startLesson requests the lesson using the IDs from params and shows
 * loading on subscribe. It then shows either the lesson or an error, and both paths report a
 * result to analytics.
 */
package com.velbeno.selfstudy_video.ui.lesson

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult

class SelfStudyStartPresenter @Inject constructor(
    private val startLessonUseCase: SelfStudyVideoLessonUseCase,
    private val params: SelfStudyVideoParam,
    private val analytics: SelfStudyVideoAnalytics,
) : MvpBasePresenter<SelfStudyStartLessonView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startLesson()
    }

    fun startLesson() {
        subscribeToSilence(
            single = startLessonUseCase.startLesson(
                lessonId = params.videoItemUI.lessonId,
                lessonRevId = params.videoItemUI.lessonRevId
            ).doOnSubscribe {
                viewState.loading()
            }
        ) {
            onValue { viewState, response ->
                if (response.plan.isNotEmpty()) {
                    analytics.onLessonLoadingCompleted(result = SlaResult.Success)
                    viewState.showLesson(params = params, response = response)
                } else {
                    onError(Throwable("Пустой список степов"))
                }
            }
            onError { viewState, throwable ->
                skipDefaultHandle()
                viewState.showError(throwable = throwable)
                // reportException gives the result and HTTP status that analytics logs for a
                // failure, while success is logged with SlaResult.Success and no status.
                reportException(throwable) { result, httpStatus ->
                    analytics.onLessonLoadingCompleted(result, httpStatus)
                }
            }
        }
    }

    fun logBack() {
        analytics.onLessonExit()
    }
}

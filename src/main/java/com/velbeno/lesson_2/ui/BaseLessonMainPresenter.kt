/*
 * Drives the lesson screen from the session provider's streams. On first attach it forwards each
 * web content command to lvService, and it maps each session state to view actions. Failures show
 * a connection error, in-progress hides fragments, and a teacher finish ends the lesson. The
 * permission callback sets the video permission and then starts or reconnects the session. Exit
 * paths end the session and leave through the router, while onDestroy ends and releases it. The
 * lessonIsOver and shouldRestoreState flags are shared between the subscriptions and the attach
 * and detach handlers.
 */
package com.velbeno.lesson_2.ui

import android.util.Log
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.schoollesson.IPermissionsDelegateCallback
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.data.LessonErrorDetector
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider.PERMISSION.DISABLED
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider.PERMISSION.ENABLED
import velbeno.schoollesson.domain.StudentSpeechTimerUseCase
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.LessonSessionState
import velbeno.schoollesson.log
import velbeno.schoollesson.ui.customview.LessonControlView
import velbeno.schoollesson.ui.main.JanusLogException
import velbeno.schoollesson.ui.main.WebViewReloadingBridge
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import timber.log.Timber
import javax.inject.Inject

@LessonScope
@InjectViewState
open class BaseLessonMainPresenter<V : BaseLessonMainView> @Inject constructor(
        private val lessonSessionProvider: ILessonSessionStateProvider,
        private val mediaPermissions: IMediaPermissionsStateProvider,
        private val lessonErrorDetector: LessonErrorDetector,
        private val webViewReloadingBridge: WebViewReloadingBridge,
        private val mvpRouter: MvpRouter,
        private val techSummaryEvents: ITechSummaryEvents,
        private val lvService: LessonVerticalService,
        private val studentSpeechTimerUseCase: StudentSpeechTimerUseCase
) : MvpBasePresenter<V>(),
        LessonControlView.Listener,
        ILessonConnectionDelegate,
        IPermissionsDelegateCallback {

    /**
     * Set only on FINISHED_BY_TEACHER and never cleared. Once it is true, later session states are
     * filtered out, attachView skips permission requests and state restore, and exit skips the
     * confirmation.
     */
    private var lessonIsOver = false

    @Suppress("DEPRECATION")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUI(lessonSessionProvider.webContentState(), object : SilenceSubscriber<BaseLessonMainView, LessonCommand>() {
            override fun onValue(view: BaseLessonMainView, value: LessonCommand) {
                Log.d("lesson", "BaseLessonMainPresenter: $value")
                lvService.onLessonCommand(value)
            }
        })

        // The filter reads the flag on each emission, so every state after the teacher finish is
        // dropped, including a later FINISHED_BY_ERROR.
        subscribeUI(lessonSessionProvider.sessionState().filter { !lessonIsOver }, object : LessonMainView2Subscriber<LessonSessionState>() {
            override fun onValue(view: BaseLessonMainView, value: LessonSessionState) {
                log.session("lesson session state: $value")
                super.onValue(view, value)
                when (value) {

                    // Both failure states end the session. Recovery goes through
                    // restoreLessonAfterError.
                    LessonSessionState.FINISHED_BY_ERROR,
                    LessonSessionState.FAILED_TO_START -> {
                        viewState.connectionFailed()
                        lessonSessionProvider.endLesson()
                    }

                    LessonSessionState.IN_PROGRESS -> {
                        viewState.hideAllFragments()
                    }

                    LessonSessionState.FINISHED_BY_TEACHER -> {
                        // The flag is set before ending the lesson, so any state the session emits
                        // during or after handleLessonEnded is ignored by the filter.
                        lessonIsOver = true
                        handleLessonEnded()
                    }

                    else -> {
                    }
                }
            }
        })

        // Paired with onEndLesson in onDestroy.
        lessonErrorDetector.onStartLesson()

        // The value returned by invoking the use case is held in the same container as the other
        // subscriptions.
        disposableContainer.add(studentSpeechTimerUseCase())
    }

    override fun attachView(view: V?) {
        super.attachView(view)
        if (lessonIsOver) {
            return
        }
        // Runs on every attach, not just the first. The result comes back through
        // onRequestPermissionsDone, which starts or reconnects the session.
        view?.requestMissingPermissions()
        // This is true only after a detach, so the first attach skips it. Say audio is ENABLED and
        // video is DISABLED on reattach: then restoreAudioState(true) and
        // restoreVideoButtonState(false) are sent.
        if (shouldRestoreState) {
            shouldRestoreState = false
            viewState.restoreAudioState(mediaPermissions.audioPermission() == ENABLED)
            viewState.restoreVideoButtonState(mediaPermissions.videoPermission() == ENABLED)
        }
    }

    /**
     * Set by detachView and cleared by the next attachView that restores the button states.
     */
    private var shouldRestoreState = false

    override fun detachView(view: V) {
        log.session("detach $this")
        if (!shouldRestoreState) {
            shouldRestoreState = true
        }
        super.detachView(view)
    }

    /**
     * After a teacher finish, exit happens at once without asking.
     */
    override fun onExitClicked() {
        if (lessonIsOver) {
            doExitLesson()
        } else {
            viewState.showExitConfirmation()
        }
    }

    override fun onMicClicked(turnOn: Boolean) {
        viewState.onMicClicked(turnOn)
    }

    override fun onVideoClicked(turnOn: Boolean) {
        viewState.onVideoClicked(turnOn)
    }

    override fun doExitLesson() {
        exitLessonAndCloseScreen()
    }

    override fun doExitLessonWithConfirmation() {
        viewState.showExitConfirmation()
    }

    /**
     * Ends and releases the session even if an exit path already called endLesson. Timber then
     * logs a new JanusLogException as an error.
     */
    override fun onDestroy() {
        super.onDestroy()
        lessonSessionProvider.endLesson()
        lessonSessionProvider.release()
        lessonErrorDetector.onEndLesson()
        Timber.e(JanusLogException())
    }

    fun onDismissMessage() {
        viewState.hideExitConfirmation()
    }

    /**
     * The tech summary event is sent before the session ends, and navigation away comes last.
     */
    fun exitLessonAndCloseScreen() {
        techSummaryEvents.onLessonExit()
        lessonSessionProvider.endLesson()
        mvpRouter.exit()
    }

    /**
     * Reached only from FINISHED_BY_TEACHER.
     */
    private fun handleLessonEnded() {
        lessonSessionProvider.endLesson()
        viewState.endLesson()
    }

    /**
     * The old session is ended before a new one starts, and then the web view is asked to reload.
     */
    fun restoreLessonAfterError() {
        lessonSessionProvider.endLesson()
        lessonSessionProvider.startLesson()
        webViewReloadingBridge.requestReload()
    }

    fun toggleVideoButton(on: Boolean) {
        mediaPermissions.updateVideoPermission(if (on) ENABLED else DISABLED)
    }

    fun toggleAudioButton(on: Boolean) {
        mediaPermissions.updateAudioPermission(if (on) ENABLED else DISABLED)
    }

    /**
     * If the session is running, it reconnects only when the video permission changed;
     * granted=true, updated=false does nothing. Otherwise the view shows the connecting state and
     * the session starts.
     */
    private fun connectToLesson(videoPermissionGranted: Boolean, videoPermissionUpdated: Boolean) {
        log.session("connectToLesson: $videoPermissionGranted, $videoPermissionUpdated")
        if (lessonSessionProvider.isInProgress()) {
            if (videoPermissionUpdated) {
                lessonSessionProvider.reconnectToVimbox()
            }
        } else {
            viewState.connection()
            lessonSessionProvider.startLesson()
        }
    }

    /**
     * The video permission follows the grant result before connecting, so the session sees the
     * updated state.
     */
    override fun onRequestPermissionsDone(videoPermissionGranted: Boolean, videoPermissionUpdated: Boolean) {
        Log.d("123123", "onRequestPermissionsDone. granted: $videoPermissionGranted, updated: $videoPermissionUpdated")
        toggleVideoButton(videoPermissionGranted)
        connectToLesson(videoPermissionGranted, videoPermissionUpdated)
    }

    override fun onExitInPermissionsClicked() {
        onExitClicked()
    }
}

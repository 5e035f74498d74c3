/*
 * Runs a lesson call screen. On the first view attach it starts analytics and error detection,
 * forwards web content states to lvService, sends session states through onNewSessionState and
 * pushes timer values to the view. Permission results arrive in onRequestPermissionsDone, which
 * stores the video permission and then starts the session or reconnects it through
 * connectToLesson. Two flags keep state between calls: lessonIsOver blocks rejoining and makes
 * exit immediate, and shouldRestoreState makes the next attach re-sync the buttons. onDestroy ends
 * and releases the session.
 */
package com.velbeno.talks.ui.call

import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksTimerUseCase
import com.velbeno.talks.ui.main.TalksMainScreen
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.IPermissionsDelegateCallback
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.data.LessonErrorDetector
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider.PERMISSION
import velbeno.schoollesson.domain.StudentSpeechTimerUseCase
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.LessonSessionState
import velbeno.schoollesson.log
import velbeno.schoollesson.ui.customview.LessonControlView
import velbeno.schoollesson.ui.main.JanusLogException
import velbeno.schoollesson.ui.main.WebViewReloadingBridge
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate
import timber.log.Timber

/**
 *  Base presenter layer for lesson screen
 *
 *  @mediaPermissions - camera, microphone permission controller
 *  @webViewReloadingBridge - requests a reload of the lesson web view
 *  @lvService - receives lesson commands from the web content
 **/
abstract class BaseTalksCallPresenter constructor(
        private val lessonSessionProvider: ILessonSessionStateProvider,
        private val mediaPermissions: IMediaPermissionsStateProvider,
        private val lessonErrorDetector: LessonErrorDetector,
        private val webViewReloadingBridge: WebViewReloadingBridge,
        private val talksTimer: TalksTimerUseCase,
        private val analytics: TalksAnalytics,
        private val techSummaryEvents: ITechSummaryEvents,
        val lvService: LessonVerticalService,
        private val studentSpeechTimerUseCase: StudentSpeechTimerUseCase) :
        MoxyBasePresenter<BaseTalksMainView>(),
        LessonControlView.Listener, ILessonConnectionDelegate,
        IPermissionsDelegateCallback {

    /**
     * Set only on FINISHED_BY_TEACHER and never cleared, so afterwards exit skips confirmation and
     * connectToLesson returns early.
     */
    private var lessonIsOver = false

    /**
     * Set on each detach and cleared by checkAndRestoreState, so the first attach skips the
     * restore and only an attach after a detach runs it.
     */
    private var shouldRestoreState = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.onJoinedRoom()
        lessonErrorDetector.onStartLesson()
        // Subscribed once for the presenter's life, which outlasts the view's reattaches, so
        // each state is handled once.
        lessonSessionProvider.webContentState().subscribeToSilence {
            onValue { _, state -> lvService.onLessonCommand(state) }
        }
        lessonSessionProvider.sessionState().subscribeToSilence {
            onValue { _, state ->
                onNewSessionState(state)
            }
        }
        talksTimer().subscribeToSilence {
            onValue { view, time -> view.updateTimer(time) }
        }
        // The speech timer's disposable goes into disposableContainer instead of being subscribed
        // through subscribeToSilence like the streams above.
        disposableContainer.add(studentSpeechTimerUseCase())
    }

    override fun attachView(view: BaseTalksMainView?) {
        super.attachView(view)
        // Runs on every attach, and its result comes back through onRequestPermissionsDone.
        view?.requestMissingPermissions()
        // A reattach re-syncs the audio and video buttons from the stored permissions.
        checkAndRestoreState()
    }

    override fun detachView(view: BaseTalksMainView) {
        log.session("deattach $this")
        if (!shouldRestoreState) {
            shouldRestoreState = true
        }
        super.detachView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        analytics.onLeftRoom()
        // The session is ended before it is released.
        lessonSessionProvider.endLesson()
        lessonSessionProvider.release()
        lessonErrorDetector.onEndLesson()

        // Logs a JanusLogException at error level on every destroy.
        Timber.e(JanusLogException())
    }

    override fun onExitClicked() {
        // Once the teacher has ended the lesson, exit happens at once. Before that, the user must
        // confirm it first.
        if (lessonIsOver)
            doExitLesson()
        else
            viewState.showExitConfirmation()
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

    override fun onRequestPermissionsDone(videoPermissionGranted: Boolean,
                                          videoPermissionUpdated: Boolean) {
        // Stores the granted video state in mediaPermissions before connectToLesson starts or
        // reconnects the session.
        toggleVideoButton(videoPermissionGranted)
        connectToLesson(videoPermissionGranted, videoPermissionUpdated)
    }

    override fun onExitInPermissionsClicked() {
        // Exiting from the permission prompt follows the same confirmation rule as the exit
        // button.
        onExitClicked()
    }

    fun onDismissMessage() {
        viewState.hideExitConfirmation()
    }

    fun exitLessonAndCloseScreen() {
        // Records the exit, ends the session and then navigates back to TalksMainScreen.
        techSummaryEvents.onLessonExit()
        lessonSessionProvider.endLesson()
        router.backTo(TalksMainScreen)
    }

    fun restoreLessonAfterError() {
        // Ends the current session before a new one is started, then asks for the lesson web view
        // to reload.
        lessonSessionProvider.endLesson()
        lessonSessionProvider.startLesson()
        webViewReloadingBridge.requestReload()
    }

    /**
     * Updates the video permission state for the button toggle
     */
    fun toggleVideoButton(on: Boolean) {
        // true maps to ENABLED and false maps to DISABLED, so every Boolean gives a permission
        // value.
        val request = when (on) {
            true -> PERMISSION.ENABLED
            false -> PERMISSION.DISABLED
        }
        mediaPermissions.updateVideoPermission(request)
    }

    /**
     * Updates the audio permission state for the button toggle
     */
    fun toggleAudioButton(on: Boolean) {
        val request = when (on) {
            true -> PERMISSION.ENABLED
            false -> PERMISSION.DISABLED
        }
        mediaPermissions.updateAudioPermission(request)
    }

    private fun handleLessonEnded() {
        lessonSessionProvider.endLesson()
        viewState.endLesson()
    }

    private fun connectToLesson(videoPermissionGranted: Boolean,
                                videoPermissionUpdated: Boolean) {
        log.session("connectToLesson: $videoPermissionGranted, $videoPermissionUpdated")
        // A Talk the teacher ended is not joined again when its screen is recreated.
        if (lessonIsOver) return
        // Examples: if a session is in progress and the video permission changed, it reconnects.
        // If it is in progress and nothing changed, nothing happens. If no session is in progress,
        // it shows connecting, starts the lesson and loads it into the bottom sheet.
        when (lessonSessionProvider.isInProgress()) {
            true -> {
                if (videoPermissionUpdated) {
                    lessonSessionProvider.reconnectToVimbox()
                }
            }
            false -> {
                viewState.connection()
                lessonSessionProvider.startLesson()
                viewState.loadLessonIntoBottomSheet()
            }
        }
    }

    internal fun onNewSessionState(state: LessonSessionState) {
        log.session("lesson session state: $state")
        when (state) {
            // NOT_STARTED and the video and teacher presence states below need no action here, and
            // each value is listed explicitly.
            LessonSessionState.NOT_STARTED -> {}
            // Handled the same way as FINISHED_BY_ERROR: the failure is shown and the session is
            // ended, and restoreLessonAfterError can start it again.
            LessonSessionState.FAILED_TO_START -> {
                viewState.connectionFailed()
                lessonSessionProvider.endLesson()
            }
            LessonSessionState.IN_PROGRESS -> {
                viewState.hideAllFragments()
            }
            LessonSessionState.FINISHED_BY_TEACHER -> {
                // Set before handleLessonEnded, so later exit clicks and permission results
                // already treat the lesson as over.
                lessonIsOver = true
                handleLessonEnded()
            }
            LessonSessionState.FINISHED_BY_ERROR -> {
                viewState.connectionFailed()
                lessonSessionProvider.endLesson()
            }
            LessonSessionState.STUDENT_VIDEO_UPDATED -> {}
            LessonSessionState.TEACHER_VIDEO_UPDATED -> {}
            LessonSessionState.TEACHER_ONLINE -> {}
            LessonSessionState.TEACHER_OFFLINE -> {}
        }
    }

    /**
     *  Restores the audio and video button states when the view is attached again after a detach
     */
    private fun checkAndRestoreState() {
        if (shouldRestoreState) {
            // Cleared first, so one detach gives only one restore.
            shouldRestoreState = false
            // Only ENABLED counts as on, and any other PERMISSION value shows the button as off.
            val enabled = mediaPermissions.audioPermission() == PERMISSION.ENABLED
            viewState.restoreAudioState(enabled)
            val videoEnabled = mediaPermissions.videoPermission() == PERMISSION.ENABLED
            viewState.restoreVideoButtonState(videoEnabled)
        }
    }
}

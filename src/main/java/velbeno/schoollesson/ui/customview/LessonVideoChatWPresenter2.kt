/*
 * Drives a lesson video-chat view from four reactive sources and relays the view's button actions
 * outward. On the first view attach it subscribes to video and audio permission state, lesson
 * session state and the teacher-video flag, turning each value into view commands. Session events
 * pull the current teacher or student stream from the video service. Attaching a view registers
 * the presenter as its listener; detaching removes it and cancels the hint timer that the avatar
 * callbacks start and stop.
 */
package velbeno.schoollesson.ui.customview

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider.PERMISSION
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonVideoService
import velbeno.schoollesson.domain.vimbox.LessonSessionState
import velbeno.schoollesson.log
import velbeno.vimbox_janus.JTextureViewRenderer
import velbeno.vimbox_janus.JVideoRenderer
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ext.async

/**
 * Generic over the view type so subclasses can bind richer views; as a VideoChatListener it also
 * receives the view's avatar show and hide events.
 */
@InjectViewState
open class LessonVideoChatWPresenter2<V: LessonVideoChatView2> @Inject constructor(
        private val videoChatService: ILessonVideoService,
        private val lessonSessionStateProvider: ILessonSessionStateProvider,
        private val controlsListener: LessonControlView.Listener,
        private val mediaPermissionsState: IMediaPermissionsStateProvider
) : MoxyBasePresenter<V>(), VideoChatListener {

    /**
     * Pending hint-hiding timer, null when none is running; every cancel path both disposes and
     * clears it.
     */
    private var timerDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscriptions are made in onFirstViewAttach rather than attachView, so re-attaching a
        // view does not add them again.
        subscribeUI(
                mediaPermissionsState.videoPermissionObservable(),
                object : SilenceSubscriber<LessonVideoChatView2, IMediaPermissionsStateProvider.PERMISSION>(){
                    override fun onValue(view: LessonVideoChatView2, value: PERMISSION) {
                        log.session("LessonVideoChatWPresenter2 video: $value")
                        super.onValue(view, value)
                        // Video permission sets the button and the student's own video together;
                        // any other value leaves the view unchanged.
                        when(value){
                            PERMISSION.ENABLED -> {
                                view.switchVideoButton(true)
                                view.toggleStudentVideo(true)
                            }
                            PERMISSION.DISABLED -> {
                                view.switchVideoButton(false)
                                view.toggleStudentVideo(false)
                            }
                            else -> {}
                        }
                    }
                }
        )

        subscribeUI(
                mediaPermissionsState.audioPermissionObservable(),
                object : SilenceSubscriber<LessonVideoChatView2, IMediaPermissionsStateProvider.PERMISSION>(){
                    override fun onValue(view: LessonVideoChatView2, value: PERMISSION) {
                        log.session("LessonVideoChatWPresenter2 audio: $value")
                        super.onValue(view, value)
                        // Audio permission only changes the mic button; other values are ignored.
                        when(value){
                            PERMISSION.ENABLED -> view.switchAudioButton(true)
                            PERMISSION.DISABLED -> view.switchAudioButton(false)
                            else -> {}
                        }
                    }
                }
        )

        subscribeUI(
                lessonSessionStateProvider.sessionState(),
                object : SilenceSubscriber<LessonVideoChatView2, LessonSessionState>(){
                    override fun onValue(view: LessonVideoChatView2, value: LessonSessionState) {
                        log.session("LessonVideoChatWPresenter2 state: $value")
                        super.onValue(view, value)
                        // The teacher stream is handed over as returned, with no null check,
                        // unlike the student branch below.
                        if (value == LessonSessionState.TEACHER_VIDEO_UPDATED){
                            log.session("trying to update teacher video")
                            val teacherStream = videoChatService.getTeacherStream()
                            log.session("teacher stream: $teacherStream")
                            viewState.onTeacherVideoStreamUpdated(teacherStream)
                        }
                        if (value == LessonSessionState.STUDENT_VIDEO_UPDATED){
                            log.session("trying to update student video")
                            val studentStream = videoChatService.getStudentStream()
                            log.session("student stream: $studentStream")
                            // A missing student stream hides the student video instead, e.g.
                            // STUDENT_VIDEO_UPDATED while getStudentStream returns null ends in
                            // toggleStudentVideo(false).
                            studentStream
                                    ?.let {
                                        viewState.updateStudentVideoStream(it)
                                    }
                                    ?: viewState.toggleStudentVideo(false)
                        }
                        // Error finish, failed start and TEACHER_OFFLINE mark the teacher
                        // unavailable; only TEACHER_ONLINE marks them available, and other states
                        // leave availability as is.
                        if (value == LessonSessionState.FINISHED_BY_ERROR) {
                            viewState.toggleTeacherAvailability(false)
                        }
                        if (value == LessonSessionState.FAILED_TO_START) {
                            viewState.toggleTeacherAvailability(false)
                        }
                        if (value == LessonSessionState.TEACHER_ONLINE) {
                            viewState.toggleTeacherAvailability(true)
                        }
                        if (value == LessonSessionState.TEACHER_OFFLINE) {
                            viewState.toggleTeacherAvailability(false)
                        }
                    }
                }
        )
        subscribeUI(
                lessonSessionStateProvider.teacherVideoEnabled(),
                object : SilenceSubscriber<LessonVideoChatView2, Boolean>(){
                    override fun onValue(view: LessonVideoChatView2, value: Boolean) {
                        log.session("LessonVideoChatWPresenter2 teacherVideoEnabled: $value")
                        super.onValue(view, value)
                        view.onTeacherVideoToggled(value)
                    }
                }
        )
    }

    override fun attachView(view: V?) {
        super.attachView(view)
        view?.setListener(this)
    }

    override fun detachView(view: V?) {
        // The listener is cleared and the timer cancelled before the base detach, so the
        // hint-hiding action does not fire after the view leaves.
        view?.setListener(null)

        timerDisposable?.dispose()
        timerDisposable = null

        super.detachView(view)
    }

    /**
     * These three methods only relay view actions to the controls listener; the presenter keeps no
     * mic, video or exit state itself.
     */
    fun exitFromLesson(){
        controlsListener.onExitClicked()
    }

    fun turnMic(on: Boolean){
        controlsListener.onMicClicked(on)
    }

    fun turnVideo(on: Boolean){
        controlsListener.onVideoClicked(on)
    }

    fun clearStudentRenderer(studentRenderer: JTextureViewRenderer) {
        // Detaches the renderer from whichever student stream the service currently reports; with
        // no stream the call does nothing.
        videoChatService.getStudentStream()?.removeVideoRenderer(studentRenderer as JVideoRenderer)
    }

    fun clearTeacherRenderer(teacherRenderer: JTextureViewRenderer) {
        videoChatService.getTeacherStream()?.removeVideoRenderer(teacherRenderer as JVideoRenderer)
    }

    // Hides the teacher hint two seconds after the avatar appears
    override fun onTeacherAvatarShown() {
        // The hint hides after 2000 ms; the disposable is kept so onTeacherAvatarHidden or
        // detachView can cancel it if the avatar goes first.
        timerDisposable = Completable.timer(2000, TimeUnit.MILLISECONDS).async().subscribe(Action {
            viewState?.hideTeacherHint()
        })
    }

    /**
     * Calling this with no timer running is harmless because the dispose is null-safe.
     */
    override fun onTeacherAvatarHidden() {
        timerDisposable?.dispose()
        timerDisposable = null
    }
}

/*
 * Runs one lesson session. startLesson fetches the room's Janus settings on an io thread and
 * stores them in the shared JanusConfigProvider, which LessonVideoService reads on connect. Only
 * then does it subscribe to both services' connection states and connect them. The pair of states,
 * plus the teacher's stop signal, becomes lifecycle states through moveTo, which drops repeats.
 * Teacher presence and video callbacks are pushed straight to the same subject. endLesson clears
 * the subscriptions and flags, so startLesson can run again; release also detaches the delegates.
 */
package velbeno.schoollesson.domain.vimbox

import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.domain.CallerConfig
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.JanusConfigProvider
import velbeno.schoollesson.domain.vimbox.IConnectable.ConnectionState


/**
 * One lesson session: fetches the room's Janus settings, then connects the room (Pusher) and the
 * video call (Janus) and turns their states and events into [LessonSessionState]s.
 */
class LessonSessionStateProvider @Inject constructor(
    @RoomHash private val vimboxHash: String,
    private val context: Context,
    private val lessonRoomService: ILessonRoomService,
    private val lessonVideoService: ILessonVideoService,
    private val callerConfig: CallerConfig,
    private val voxImplantConfig: JanusConfigProvider,
    private val permissionsStateProvider: IMediaPermissionsStateProvider
) : ILessonSessionStateProvider, ILessonRoomServiceDelegate, ILessonVideoServiceDelegate {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only states emitted after it
     * subscribes. Both moveTo and the delegate callbacks feed it.
     */
    private val sessionState = PublishSubject.create<LessonSessionState>()
    /**
     * Starts at false, and a new subscriber gets the latest flag at once.
     */
    private val teacherVideoEnabled = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()

    /**
     * The last state passed on by moveTo, used only to drop repeats. It is volatile because the
     * config callback runs on an io thread and the connection streams may emit on other threads.
     */
    @Volatile
    private var lifecycleState = LessonSessionState.NOT_STARTED

    /**
     * Set the first time both services report CONNECTED, and reset only by endLesson. A later
     * FAILED then reads as FINISHED_BY_ERROR instead of FAILED_TO_START.
     */
    @Volatile
    private var initialConnectionEstablished = false

    /** Set from [startLesson] to [endLesson]: a session still joining is one session too. */
    @Volatile
    private var started = false

    override fun sessionState(): Observable<LessonSessionState> = sessionState

    override fun teacherVideoEnabled(): Observable<Boolean> = teacherVideoEnabled

    override fun isInProgress(): Boolean = started

    override fun isInitialConnectionEstablished(): Boolean = initialConnectionEstablished

    override fun webContentState(): Observable<LessonCommand> = lessonRoomService.contentState()

    override fun startLesson() {
        // Set before the config arrives, so isInProgress is already true while the session is
        // joining.
        started = true
        lessonRoomService.delegate = this
        lessonVideoService.delegate = this
        // subscribeOn without observeOn, so the success and error callbacks, and the connects
        // inside them, run on the io thread.
        disposables += callerConfig.getJanusConfig(vimboxHash)
            .subscribeOn(Schedulers.io())
            .subscribe({ config ->
                voxImplantConfig.config = config
                // Subscribing before the connect calls means the transitions those calls cause
                // reach the combined stream.
                observeConnections()
                lessonRoomService.connect()
                lessonVideoService.connect()
            }, { moveTo(LessonSessionState.FAILED_TO_START) })
    }

    private fun observeConnections() {
        disposables += Observable.combineLatest(
            lessonRoomService.connectionState(),
            lessonVideoService.connectionState()
        ) { room, video -> room to video }
            .subscribe { (room, video) ->
                when {
                    // combineLatest emits only after both sources have emitted once. Example: room
                    // CONNECTED and video FAILED before any joint CONNECTED gives FAILED_TO_START;
                    // the same pair after an IN_PROGRESS gives FINISHED_BY_ERROR. Pairs with
                    // CONNECTING or DISCONNECTED and no FAILED emit nothing.
                    room == ConnectionState.FAILED || video == ConnectionState.FAILED -> moveTo(
                        if (initialConnectionEstablished) LessonSessionState.FINISHED_BY_ERROR
                        else LessonSessionState.FAILED_TO_START
                    )
                    room == ConnectionState.CONNECTED && video == ConnectionState.CONNECTED -> {
                        initialConnectionEstablished = true
                        moveTo(LessonSessionState.IN_PROGRESS)
                    }
                }
            }
        // Only true values end the lesson; false values are filtered out.
        disposables += lessonRoomService.lessonStoppedByTeacher()
            .filter { it }
            .subscribe { moveTo(LessonSessionState.FINISHED_BY_TEACHER) }
    }

    /**
     * Compares only against lifecycleState. Events sent straight to sessionState, such as
     * TEACHER_ONLINE, neither change it nor are deduplicated.
     */
    private fun moveTo(state: LessonSessionState) {
        if (lifecycleState == state) return
        lifecycleState = state
        sessionState.onNext(state)
    }

    override fun endLesson() {
        // clear rather than dispose, so the same CompositeDisposable can take the next
        // startLesson's subscriptions; a config fetch still running is cancelled too.
        disposables.clear()
        lessonRoomService.disconnect()
        lessonVideoService.disconnect()
        // Resetting to NOT_STARTED lets the next session emit IN_PROGRESS again despite the
        // deduplication.
        lifecycleState = LessonSessionState.NOT_STARTED
        initialConnectionEstablished = false
        started = false
    }

    /**
     * The flags are left alone, so a failure during a reconnect after a first connection is
     * reported as FINISHED_BY_ERROR.
     */
    override fun reconnectToVimbox() {
        lessonRoomService.reconnect()
        lessonVideoService.reconnect()
    }

    override fun release() {
        endLesson()
        lessonRoomService.delegate = null
        lessonVideoService.release()
    }

    /**
     * These bypass moveTo, so repeated calls repeat the event.
     */
    override fun onTeacherEnterRoom() = sessionState.onNext(LessonSessionState.TEACHER_ONLINE)

    override fun onTeacherLeaveRoom() = sessionState.onNext(LessonSessionState.TEACHER_OFFLINE)

    override fun toggleTeacherVideo(enabled: Boolean) {
        // The flag is updated before the event, so a subscriber reacting to TEACHER_VIDEO_UPDATED
        // reads the new value.
        teacherVideoEnabled.onNext(enabled)
        sessionState.onNext(LessonSessionState.TEACHER_VIDEO_UPDATED)
    }

    override fun didStudentAllowCamera(): Boolean =
        permissionsStateProvider.videoPermission() == IMediaPermissionsStateProvider.PERMISSION.ENABLED

    override fun onTeacherVideoStreamUpdated() = sessionState.onNext(LessonSessionState.TEACHER_VIDEO_UPDATED)

    override fun onStudentVideoStreamUpdated() {
        // Each time the student's stream is ready, the room is told whether the camera permission
        // is ENABLED.
        lessonRoomService.sendInitialStudentVideoEvents(didStudentAllowCamera())
        sessionState.onNext(LessonSessionState.STUDENT_VIDEO_UPDATED)
    }
}

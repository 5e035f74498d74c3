/*
 * Connects a student to the lesson room's private Pusher channel and turns its traffic into app
 * calls and back. connect fetches the Pusher config for the room hash on the IO scheduler, builds
 * the client and subscribes to the channel before connecting. A successful subscription marks the
 * room CONNECTED, while auth or connection errors report to tech summary and mark it FAILED.
 * Incoming events become LessonCommand emissions, delegate calls or the room-closed flag. Outgoing
 * student actions go out as JSON client events tagged with the user id. connectionState and
 * lessonStopped replay their latest value to new observers; contentState reaches only current
 * ones.
 */
package velbeno.schoollesson.domain.vimbox

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState as PusherState
import com.pusher.client.connection.ConnectionStateChange
import com.velbeno.vimbox_hw.stub.TempAccountManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.schoollesson.data.model.network.PusherLessonState
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.domain.CallerConfig
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.vimbox.IConnectable.ConnectionState


/**
 * The lesson room: the room's private Pusher channel, shared with the teacher. It turns the
 * teacher's events into lesson commands and delegate calls, and sends the student's actions as
 * client events.
 */
@LessonScope
class LessonRoomService @Inject constructor(
    @RoomHash private val vimboxHash: String,
    private val callerConfig: CallerConfig,
    private val gson: Gson,
    private val accountManager: TempAccountManager,
    private val techSummaryEvents: ITechSummaryEvents
) : ILessonRoomService, IWebContentStateDispatcher, ILessonRoomEventsHandler {

    /**
     * Event names shared with the teacher's side; the first six are subscribed to, and the rest
     * are only sent.
     */
    companion object {
        const val EVENT_LESSON_STATE = "client-lesson-state"
        const val EVENT_TEACHER_JOINED = "client-teacher-joined"
        const val EVENT_TEACHER_LEFT = "client-teacher-left"
        const val EVENT_TEACHER_VIDEO = "client-teacher-video"
        const val EVENT_STUDENT_VIDEO_REQUEST = "client-student-video-request"
        const val EVENT_ROOM_CLOSED = "client-room-closed"
        const val EVENT_STUDENT_VIDEO = "client-student-video"
        const val EVENT_STT = "client-student-talking-time"
        const val EVENT_SWITCH_STEP = "client-switch-step"
        const val EVENT_TALKS_PAGE = "client-talks-page"
        const val EVENT_OPEN = "client-open"
        private const val ROUTE_TALKS = "talks"
    }

    /**
     * With the private- prefix, Pusher needs the channel authorizer that connect sets.
     */
    private val channelName = "private-$vimboxHash"
    private val connectionState = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED)
    /**
     * Commands are not replayed: a subscriber that comes late misses earlier steps.
     */
    private val contentState = PublishSubject.create<LessonCommand>()
    /**
     * Starts false and only ever becomes true, on a room-closed event.
     */
    private val lessonStopped = BehaviorSubject.createDefault(false)
    /**
     * The current client; listeners compare against it by identity to ignore a client that has
     * been replaced.
     */
    private var pusher: Pusher? = null
    private var channel: PrivateChannel? = null
    private var configDisposable: Disposable? = null

    /**
     * While it is unset, events that need it are dropped, and a camera request is answered with
     * false.
     */
    override var delegate: ILessonRoomServiceDelegate? = null

    override fun contentState(): Observable<LessonCommand> = contentState

    override fun lessonStoppedByTeacher(): Observable<Boolean> = lessonStopped

    override fun connectionState(): Observable<ConnectionState> = connectionState

    override fun connect() {
        // CONNECTING is emitted at once, before the config fetch on the IO scheduler.
        connectionState.onNext(ConnectionState.CONNECTING)
        configDisposable = callerConfig.getPusherConfig(vimboxHash)
            .subscribeOn(Schedulers.io())
            .subscribe({ config ->
                val options = PusherOptions()
                    .setCluster(config.cluster)
                    .setChannelAuthorizer { name, socketId -> callerConfig.authorizePusher(name, socketId) }
                // A host may name its port ("host:port"): a plain WebSocket on that port.
                config.mainHosts.firstOrNull()?.split(":")?.let { host ->
                    options.setHost(host[0])
                    // For example "h:8080" gives host h, port 8080 and TLS off; a port that is not
                    // a number changes only the host.
                    host.getOrNull(1)?.toIntOrNull()?.let { options.setWsPort(it).setUseTLS(false) }
                }
                val pusher = Pusher(config.key, options).also { pusher = it }
                // The channel is subscribed before connect; only the listed events reach
                // channelListener.
                channel = pusher.subscribePrivate(
                    channelName, channelListener, EVENT_LESSON_STATE, EVENT_TEACHER_JOINED, EVENT_TEACHER_LEFT,
                    EVENT_TEACHER_VIDEO, EVENT_STUDENT_VIDEO_REQUEST, EVENT_ROOM_CLOSED
                )
                // The listener is bound to this very client, so events from a client replaced by
                // reconnect are ignored.
                pusher.connect(connectionListener(pusher), PusherState.ALL)
            }, { fail(it.message) })
    }

    override fun disconnect() {
        // Disposing the fetch first stops a pending config from building a new client after this
        // disconnect.
        configDisposable?.dispose()
        pusher?.disconnect()
        // With pusher cleared, the old client's own DISCONNECTED fails the identity check and is
        // ignored; the state is emitted below instead.
        pusher = null
        channel = null
        connectionState.onNext(ConnectionState.DISCONNECTED)
    }

    override fun reconnect() {
        // Always a full rebuild: a new config fetch, a new client and a new channel.
        disconnect()
        connect()
    }

    private fun fail(message: String?) {
        techSummaryEvents.onError(message)
        connectionState.onNext(ConnectionState.FAILED)
    }

    /** Hears [source] only while it is the current connection: a disconnected one's late events are not this one's. */
    private fun connectionListener(source: Pusher) = object : ConnectionEventListener {
        override fun onConnectionStateChange(change: ConnectionStateChange) {
            // Only DISCONNECTED is mirrored here; CONNECTED comes from the channel subscription
            // instead.
            if (change.currentState == PusherState.DISCONNECTED && pusher === source) {
                connectionState.onNext(ConnectionState.DISCONNECTED)
            }
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            if (pusher === source) fail(message ?: e?.message)
        }
    }

    private val channelListener = object : PrivateChannelEventListener {
        override fun onSubscriptionSucceeded(channelName: String) {
            // CONNECTED means the private channel is joined, not just that the socket is open.
            connectionState.onNext(ConnectionState.CONNECTED)
        }

        override fun onAuthenticationFailure(message: String?, e: Exception?) = fail(message ?: e?.message)

        override fun onEvent(event: PusherEvent) {
            when (event.eventName) {
                // The payload is parsed by Gson into PusherLessonState; event names not listed
                // fall through the when and are ignored.
                EVENT_LESSON_STATE -> onLessonState(gson.fromJson(event.data, PusherLessonState::class.java))
                EVENT_TEACHER_JOINED -> delegate?.onTeacherEnterRoom()
                EVENT_TEACHER_LEFT -> delegate?.onTeacherLeaveRoom()
                EVENT_TEACHER_VIDEO -> onReceiveTeacherVideoStatus(readEnabled(event.data))
                EVENT_STUDENT_VIDEO_REQUEST -> onReceiveStudentVideoStatusRequest()
                EVENT_ROOM_CLOSED -> onReceiveRoomClosed()
            }
        }
    }

    /**
     * A body without an enabled field, or one Gson reads as null, gives false; {"enabled":true}
     * gives true.
     */
    private fun readEnabled(data: String): Boolean =
        gson.fromJson(data, JsonObject::class.java)?.get("enabled")?.asBoolean ?: false

    /**
     * A lesson's step arrives as its stepUuid, a closed attachments panel as attachments.isOpen
     * false, the opened results as lessonResults.isOpen true, and a Talk's page as the route
     * ["talks", page].
     */
    private fun onLessonState(state: PusherLessonState) {
        // One state can yield several commands, in the order step, attachments close, results
        // open, Talks page.
        state.stepUuid?.let { contentState.onNext(OpenStep(it)) }
        if (state.attachments?.isOpen == false) contentState.onNext(CloseAttachments)
        if (state.lessonResults?.isOpen == true) contentState.onNext(OpenResults)
        // With no route, nothing more is emitted.
        val commands = state.route?.commands ?: return
        if (commands.firstOrNull() == ROUTE_TALKS) {
            // For example, route ["talks", "3"] emits OpenTalksTheme(3); a missing or non-numeric
            // page emits nothing.
            commands.getOrNull(1)?.toIntOrNull()?.let { contentState.onNext(OpenTalksTheme(it)) }
        }
    }

    override fun onReceiveTeacherVideoStatus(enabled: Boolean) {
        delegate?.toggleTeacherVideo(enabled)
    }

    override fun onReceiveStudentVideoStatusRequest() {
        // Answers the teacher's request with the delegate's camera state, or false when no
        // delegate is set.
        sendStudentVideoStatus(delegate?.didStudentAllowCamera() ?: false)
    }

    override fun onReceiveRoomClosed() {
        techSummaryEvents.onRoomClosed()
        // Tech summary hears of the close before observers of lessonStopped do.
        lessonStopped.onNext(true)
    }

    override fun sendStudentVideoStatus(enabled: Boolean) = send(EVENT_STUDENT_VIDEO, "enabled" to enabled)

    /**
     * This entry point and the next one send the same student-video event as
     * sendStudentVideoStatus.
     */
    override fun sendInitialStudentVideoEvents(enabled: Boolean) = sendStudentVideoStatus(enabled)

    override fun notifyStudentVideoState(enabled: Boolean) = sendStudentVideoStatus(enabled)

    override fun sendSTT(duration: Long) = send(EVENT_STT, "duration" to duration)

    override fun switchStep(stepUUID: String) = send(EVENT_SWITCH_STEP, "stepUuid" to stepUUID)

    override fun switchTalksPage(stepNumber: Int) = send(EVENT_TALKS_PAGE, "page" to stepNumber)

    override fun triggerAttachmentsOpen() = send(EVENT_OPEN, "target" to "attachments")

    override fun triggerNotesOpen() = send(EVENT_OPEN, "target" to "notes")

    override fun triggerLessonContentOpen() = send(EVENT_OPEN, "target" to "lesson")

    /**
     * Client events reach the teacher only over a subscribed channel; before that they are dropped.
     */
    private fun send(event: String, vararg fields: Pair<String, Any>) {
        // Returns silently when there is no channel or it is not yet subscribed; nothing is queued
        // or retried.
        val channel = channel?.takeIf { it.isSubscribed } ?: return
        // userId comes first and the fields follow, so a field with the same key would override
        // it; sendSTT(42) sends userId and duration 42.
        val body = mapOf("userId" to accountManager.userId) + fields
        channel.trigger(event, gson.toJson(body))
    }
}

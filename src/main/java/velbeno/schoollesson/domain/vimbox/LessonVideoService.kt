/*
 * Joins the lesson's Janus video room with the room id, pin and endpoint from the shared config
 * and the signed-in user's id. Connection state moves from DISCONNECTED to CONNECTING, then to
 * CONNECTED once the local stream is published, or to FAILED on a missing config or an error
 * callback. The stream callbacks keep the student's and teacher's streams and notify the delegate,
 * and each stage is reported to the tech summary. disconnect hangs up, drops both streams and
 * returns to DISCONNECTED.
 */
package velbeno.schoollesson.domain.vimbox

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.JanusConfigProvider
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents
import velbeno.schoollesson.domain.vimbox.IConnectable.ConnectionState
import velbeno.vimbox_janus.IVideoStream
import velbeno.vimbox_janus.RoomParameters
import velbeno.vimbox_janus.VideoRoom
import velbeno.words.core.domain.account.UserAccountManager


/**
 * The lesson's video call: joins the Janus room of the current [JanusConfigProvider.config] as the
 * signed-in user, keeps the student's (local) and the teacher's (remote) streams and reports each
 * stage to the tech summary.
 */
class LessonVideoService @Inject constructor(
    private val context: Context,
    private val permProvider: IMediaPermissionsStateProvider,
    private val janusConfigProvider: JanusConfigProvider,
    private val videoRoom: VideoRoom,
    private val manager: UserAccountManager,
    private val techSummaryEvents: ITechSummaryEvents
) : ILessonVideoService {

    /**
     * A BehaviorSubject, so a late subscriber such as the session's combineLatest gets the current
     * state immediately.
     */
    private val connectionState = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED)
    /**
     * Null until the Janus callbacks deliver a stream; cleared by disconnect.
     */
    private var teacherStream: IVideoStream? = null
    private var studentStream: IVideoStream? = null

    override var delegate: ILessonVideoServiceDelegate? = null

    override fun getTeacherStream(): IVideoStream? = teacherStream

    override fun getStudentStream(): IVideoStream? = studentStream

    override fun connect() {
        val config = janusConfigProvider.config
        // The config is read at each connect. Without one, the state goes straight to FAILED
        // without passing CONNECTING.
        if (config == null) {
            techSummaryEvents.onError("no Janus config")
            connectionState.onNext(ConnectionState.FAILED)
            return
        }
        connectionState.onNext(ConnectionState.CONNECTING)
        techSummaryEvents.setJanusRoomId(config.roomId)
        techSummaryEvents.startCall()
        // Streams arriving do not change the state; only onLocalStreamPublished sets CONNECTED.
        videoRoom.startCall(
            RoomParameters(config.roomId, manager.userIdInt, config.roomPin, config.endpoint),
            onLocalStream = { stream ->
                studentStream = stream
                techSummaryEvents.onLocalStreamReady()
                delegate?.onStudentVideoStreamUpdated()
            },
            onRemoteStream = { stream ->
                teacherStream = stream
                techSummaryEvents.onRemoteStreamReady()
                delegate?.onTeacherVideoStreamUpdated()
            },
            error = { error ->
                techSummaryEvents.onError(error.message)
                connectionState.onNext(ConnectionState.FAILED)
            },
            onLocalStreamPublished = {
                techSummaryEvents.onLocalStreamPublished()
                connectionState.onNext(ConnectionState.CONNECTED)
            }
        )
    }

    override fun disconnect() {
        // Hangs up first, then clears both streams, so a getter called afterwards returns null.
        videoRoom.janus.hangUp()
        teacherStream = null
        studentStream = null
        connectionState.onNext(ConnectionState.DISCONNECTED)
    }

    override fun connectionState(): Observable<ConnectionState> = connectionState

    override fun reconnect() {
        // Reconnecting reads the config again, so one stored in the meantime is used.
        disconnect()
        connect()
    }

    override fun release() {
        disconnect()
        delegate = null
    }
}

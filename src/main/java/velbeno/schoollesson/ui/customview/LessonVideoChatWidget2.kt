/*
 * The widget shows a lesson video chat made of a teacher pane, a student pane, a small
 * picture-in-picture student renderer, a status message and a minute counter. Presenter callbacks
 * for stream updates, toggles and teacher availability drive a four-value State through the
 * private stateConnected methods. Each of those methods sets the message's visibility and switches
 * the teacher pane between live video and an avatar stub. A held teacher stream and a visibility
 * flag let later toggles fall back correctly. onViewCreated must run before anything else, because
 * the lateinit views are bound there.
 */
package velbeno.schoollesson.ui.customview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import org.webrtc.RendererCommon
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.schoollesson.R
import velbeno.uikit.ext.isTablet
import velbeno.vimbox_janus.IVideoStream
import velbeno.vimbox_janus.JTextureViewRenderer
import velbeno.vimbox_janus.JVideoRenderer
import velbeno.words.core.util.ext.dimenRes
import velbeno.words.core.util.ext.withSpan
import velbeno.words.core.util.ui.getScreenHeight
import velbeno.words.core.util.ui.viewShow

abstract class LessonVideoChatWidget2<V: LessonVideoChatView2, P: LessonVideoChatWPresenter2<V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : MoxyCoreWidget<P>(context, attrs, defStyleAttr), LessonVideoChatView2 {

    companion object {
        enum class State {
            CONNECTING,
            CONNECTED_WITH_TEACHER_WITH_VIDEO,
            CONNECTED_WITH_TEACHER_WITHOUT_VIDEO,
            CONNECTED_WITHOUT_TEACHER
        }
    }

    /**
     * Starts as CONNECTING. It is read only in toggleTeacherAvailability, to decide whether the
     * teacher renderer must be attached again.
     */
    private var state = State.CONNECTING

    var studentViewPipContainer: View? = null

    private var constraintSet: ConstraintSet? = null
    private lateinit var guidelineView: Guideline
    private lateinit var teacherView: TeacherVideoView
    private lateinit var studentView: StudentVideoView
    private lateinit var messageOverTeacherVideo: TextView
    private var studentViewPip: JTextureViewRenderer? = null
    private lateinit var timeCounter: TextView

    private var listener: VideoChatListener? = null

    /**
     * True only while a non-null teacher stream is held. An enable toggle therefore cannot show
     * the teacher video when no stream has arrived.
     */
    private var teacherVideoViewShouldStayVisible = false
    private var studentVideoViewShouldStayVisible = false
    /**
     * Kept so its renderer can be re-added after stateConnectedWithoutTeacher has cleared it.
     */
    private var teacherStream: IVideoStream? = null

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        teacherView = findViewById(R.id.videoTeacher)
        studentView = findViewById(R.id.videoStudent)
        studentViewPip = findViewById(R.id.pip_video_view)
        studentViewPipContainer = findViewById(R.id.pip_video_view_container)
        messageOverTeacherVideo = findViewById(R.id.message_over_teacher_video)
        guidelineView = findViewById(R.id.guideline)
        timeCounter = findViewById(R.id.timeCounter)
        constraintSet = ConstraintSet()
    }

    /**
     * A null stream drops the flag and shows the avatar. A non-null stream gets the teacher
     * renderer attached with aspect-fill scaling before the video state is entered.
     */
    override fun onTeacherVideoStreamUpdated(stream: IVideoStream?) {
        teacherStream = stream
        if (stream == null) {
            teacherVideoViewShouldStayVisible = false
            stateConnectedWithTeacherWithoutVideo()
        } else {
            teacherVideoViewShouldStayVisible = true
            stream.addVideoRenderer(
                teacherView.videoView as JVideoRenderer,
                RendererCommon.ScalingType.SCALE_ASPECT_FILL
            )
            stateConnectedWithTeacherWithVideo()
        }
    }

    /**
     * Only the main student pane swaps between video and stub; the PiP renderer keeps its current
     * visibility.
     */
    override fun toggleStudentVideo(enable: Boolean) {
        studentVideoViewShouldStayVisible = enable
        if (enable) {
            studentView.videoView.visibility = VISIBLE
            studentView.stubView.visibility = GONE
        } else {
            studentView.videoView.visibility = GONE
            studentView.stubView.visibility = VISIBLE
        }
    }

    /**
     * For example, enable = true before any teacher stream arrives leaves the flag false, so the
     * avatar is shown.
     */
    override fun onTeacherVideoToggled(enable: Boolean) {
        // Toggle state of the view on local basis.
        if (enable && teacherVideoViewShouldStayVisible) {
            stateConnectedWithTeacherWithVideo()
        } else {
            stateConnectedWithTeacherWithoutVideo()
        }
    }

    /**
     * The hint stays hidden only until the next showTeacherAvatar call, which makes it visible
     * again.
     */
    override fun hideTeacherHint() {
        teacherView.hintView.visibility = View.GONE
    }

    /**
     * The listener is notified on every call, even when the video is already showing.
     */
    private fun showTeacherVideo() {
        teacherView.visibility = VISIBLE
        teacherView.videoView.visibility = VISIBLE
        teacherView.stubView.visibility = GONE
        teacherView.hintView.visibility = GONE
        listener?.onTeacherAvatarHidden()
    }

    private fun showTeacherAvatar() {
        teacherView.visibility = VISIBLE
        teacherView.videoView.visibility = GONE
        teacherView.stubView.visibility = VISIBLE
        teacherView.hintView.visibility = VISIBLE
        listener?.onTeacherAvatarShown()
    }

    /**
     * The same stream feeds both the main student view and the PiP renderer, if one was found. PiP
     * visibility is handled separately by showPip and hidePip.
     */
    override fun updateStudentVideoStream(stream: IVideoStream) {
        stream.addVideoRenderer(
            studentView.videoView as JVideoRenderer,
            RendererCommon.ScalingType.SCALE_ASPECT_FILL
        )
        studentViewPip?.let {
            stream.addVideoRenderer(
                it as JVideoRenderer,
                RendererCommon.ScalingType.SCALE_ASPECT_FILL
            )
        }
    }

    /**
     * Coming back from CONNECTED_WITHOUT_TEACHER, the teacher renderer was cleared, so it is
     * re-attached from the stored stream before video is shown. From any other state the renderer
     * is still attached.
     */
    override fun toggleTeacherAvailability(isOnline: Boolean) {
        if (!isOnline) {
            stateConnectedWithoutTeacher()
        } else if (isOnline) {
            if (teacherVideoViewShouldStayVisible) {
                if (state == State.CONNECTED_WITHOUT_TEACHER) {
                    teacherStream?.addVideoRenderer(
                        teacherView.videoView as JVideoRenderer,
                        RendererCommon.ScalingType.SCALE_ASPECT_FILL
                    )
                }
                stateConnectedWithTeacherWithVideo()
            } else {
                stateConnectedWithTeacherWithoutVideo()
            }
        }
    }

    override fun setListener(listener: VideoChatListener?) {
        this.listener = listener
    }

    /**
     * Shows the PiP and moves the guideline to 100%, so the student appears only in the small
     * renderer. On tablets, the camera button is pinned to the container's bottom-left corner,
     * with the mic button placed just left of it on the bottom edge.
     */
    fun hideSelf() {
        showPip()
        // Hide student avatar with message PiP style
        guidelineView.setGuidelinePercent(1f)
        if (isTablet(context)) {
            ConstraintSet().apply {
                clone(findViewById<ConstraintLayout>(R.id.video_chat_container))
                connect(R.id.tablet_camera, ConstraintSet.LEFT, R.id.video_chat_container, ConstraintSet.LEFT)
                connect(R.id.tablet_camera, ConstraintSet.BOTTOM, R.id.video_chat_container, ConstraintSet.BOTTOM)
                connect(R.id.tablet_mic, ConstraintSet.RIGHT, R.id.tablet_camera, ConstraintSet.LEFT)
                connect(R.id.tablet_mic, ConstraintSet.BOTTOM, R.id.video_chat_container, ConstraintSet.BOTTOM)
                applyTo(findViewById<ConstraintLayout>(R.id.video_chat_container))
            }
        }
    }

    /**
     * Reverses hideSelf: it hides the PiP, returns the guideline to the middle and packs the
     * tablet camera and mic buttons into a horizontal chain across the parent.
     */
    fun showSelf() {
        hidePip()
        guidelineView.setGuidelinePercent(0.5f)
        if (isTablet(context)) {
            ConstraintSet().apply {
                clone(findViewById<ConstraintLayout>(R.id.video_chat_container))
                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(R.id.tablet_camera, R.id.tablet_mic), null,
                    ConstraintSet.CHAIN_PACKED
                )
                applyTo(findViewById<ConstraintLayout>(R.id.video_chat_container))
            }
        }
    }

    /**
     * The offset is 0.3 plus the ratio of the bottom-sheet radius dimension to the screen height.
     * For example, a ratio of 0.025 puts the guideline at 0.325.
     */
    fun moveTeacherVideoHigher() {
        showPip()
        val height = context.dimenRes(R.dimen.lesson_bottom_sheet_radius) / context.getScreenHeight()
        guidelineView.setGuidelinePercent(height + 0.3f)
    }

    /**
     * Same guideline and PiP reset as showSelf, without touching the tablet buttons.
     */
    fun moveTeacherVideoLower() {
        hidePip()
        guidelineView.setGuidelinePercent(0.5f)
    }

    fun showPip() {
        studentViewPipContainer?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the container's layout space, unlike GONE, so views constrained to it do not
     * shift.
     */
    fun hidePip() {
        studentViewPipContainer?.visibility = View.INVISIBLE
    }

    /**
     * Not an override, so the owner must call it. It detaches both renderers through the
     * presenter.
     */
    fun onDestroyView() {
        moxyPresenter.clearStudentRenderer(studentView.videoView)
        moxyPresenter.clearTeacherRenderer(teacherView.videoView)
    }

    /**
     * The whole teacher pane is hidden while the connecting text shows. Only one of the connected
     * states makes the pane visible again.
     */
    fun stateConnecting() {
        state = State.CONNECTING
        messageOverTeacherVideo.text = resources.getString(R.string.lesson_chat_connecting)
        messageOverTeacherVideo.visibility = VISIBLE
        teacherView.visibility = GONE
    }

    fun showTimer() {
        timeCounter.viewShow(true)
    }

    /**
     * The minute number is enlarged 1.3 times and placed above the short unit label. For example,
     * 5 is rendered as a large 5, then a newline, then the unit.
     */
    fun updateTimer(minute: Int) {
        val minuteView = minute.toString().withSpan(RelativeSizeSpan(1.3f))
        timeCounter.text = SpannableStringBuilder()
            .append(minuteView)
            .append("\n")
            .append(context.getString(R.string.minute_short))
    }

    /**
     * The listener hears about the avatar through showTeacherAvatar.
     */
    private fun stateConnectedWithTeacherWithoutVideo() {
        state = State.CONNECTED_WITH_TEACHER_WITHOUT_VIDEO
        messageOverTeacherVideo.visibility = GONE
        showTeacherAvatar()
    }

    /**
     * The listener hears about the video through showTeacherVideo.
     */
    private fun stateConnectedWithTeacherWithVideo() {
        state = State.CONNECTED_WITH_TEACHER_WITH_VIDEO
        messageOverTeacherVideo.visibility = GONE
        showTeacherVideo()
    }

    /**
     * The teacher pane stays visible with its message, but its renderer is cleared. That is why
     * toggleTeacherAvailability re-attaches the stored stream when the teacher returns.
     */
    private fun stateConnectedWithoutTeacher() {
        state = State.CONNECTED_WITHOUT_TEACHER
        messageOverTeacherVideo.text = resources.getString(R.string.lesson_chat_connected_without_teacher)
        teacherView.visibility = VISIBLE
        moxyPresenter?.clearTeacherRenderer(teacherView.videoView)
        messageOverTeacherVideo.visibility = VISIBLE
    }
}

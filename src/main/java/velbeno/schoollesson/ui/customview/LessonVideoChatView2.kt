/*
 * Declares the calls a presenter makes on the lesson video chat view. Moxy stores them by their
 * strategy annotations, so a view that attaches again gets the latest call of each kind.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.vimbox_janus.IVideoStream

@StateStrategyType(AddToEndSingleStrategy::class)
interface LessonVideoChatView2 : MvpView {
    fun updateStudentVideoStream(stream: IVideoStream)
    fun onTeacherVideoStreamUpdated(stream: IVideoStream?)
    fun toggleStudentVideo(enable: Boolean)
    fun toggleTeacherAvailability(isOnline: Boolean)
    fun onTeacherVideoToggled(enable: Boolean)
    fun switchVideoButton(videoEnabled: Boolean)
    fun switchAudioButton(audioEnabled: Boolean)
    fun hideTeacherHint()
    /**
     * Not stored for replay; it reaches only the views attached at the time of the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setListener(listener: VideoChatListener?)
}

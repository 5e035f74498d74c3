/*
 * View contract for the video chat of a lesson: stream updates, video toggles, expanded and
 * compact transitions, and button states. The interface-level AddToEndSingleStrategy applies to
 * every method, so each command in its state class uses that strategy.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.vimbox_janus.IVideoStream

@StateStrategyType(AddToEndSingleStrategy::class)
interface LessonVideoChatView : MvpView {
    fun updateStudentVideoStream(stream: IVideoStream)

    fun updateTeacherVideoStream(stream: IVideoStream)

    fun toggleStudentVideo(enable: Boolean)

    fun toggleTeacherVideo(enable: Boolean)

    fun goExpanded(listener: IVideoChatAnimationListener)

    fun goCompact(listener: IVideoChatAnimationListener)

    fun switchVideoButton(videoEnabled: Boolean)

    fun switchAudioButton(audioEnabled: Boolean)

    fun hideTeacherHint()
}

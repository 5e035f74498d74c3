/*
 * Records LessonVideoChatView2 calls and replays them for Moxy. Each interface method wraps its
 * arguments in a command, lets the command's strategy update the stored queue, then forwards the
 * call to every attached view. A view that attaches later has the stored commands replayed through
 * their apply methods, so it sees the current state. Every command except setListener uses
 * AddToEndSingleStrategy, which keeps only the newest call of each kind.
 */
package velbeno.schoollesson.ui.customview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import velbeno.vimbox_janus.IVideoStream

class `LessonVideoChatView2$$State` : MvpViewState<LessonVideoChatView2>(), LessonVideoChatView2 {
override fun updateStudentVideoStream(stream: IVideoStream) {
    val command = UpdateStudentVideoStreamCommand(stream)
    // The strategy updates the queue before any view is touched, so the command is stored even
    // when no view is attached. AddToEndSingleStrategy removes an earlier queued command of the
    // same kind and appends this one.
    viewCommands.beforeApply(command)

    // With no view attached the call ends here, and the queued command waits to be replayed on the
    // next attach.
    if (hasNotView()) {
      return
    }

    // Attached views get the call directly rather than through the command object.
    for (view in views) {
      view.updateStudentVideoStream(stream)
    }

    // Runs only when at least one view was attached, after the call has been delivered.
    viewCommands.afterApply(command)
  }

  /**
   * Holds the stream so that apply can repeat the same call on a view that attaches later.
   */
  inner class UpdateStudentVideoStreamCommand internal constructor(val stream: IVideoStream) : ViewCommand<LessonVideoChatView2>("updateStudentVideoStream", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.updateStudentVideoStream(stream)
    }
  }

  override fun onTeacherVideoStreamUpdated(stream: IVideoStream?) {
    val command = OnTeacherVideoStreamUpdatedCommand(stream)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.onTeacherVideoStreamUpdated(stream)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The stream may be null, and a null is stored and replayed like any other value.
   */
  inner class OnTeacherVideoStreamUpdatedCommand internal constructor(val stream: IVideoStream?) : ViewCommand<LessonVideoChatView2>("onTeacherVideoStreamUpdated", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.onTeacherVideoStreamUpdated(stream)
    }
  }

  override fun toggleStudentVideo(enable: Boolean) {
    val command = ToggleStudentVideoCommand(enable)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.toggleStudentVideo(enable)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Example: toggleStudentVideo(true) then toggleStudentVideo(false) while detached leaves only
   * the false command queued, so the next view that attaches gets toggleStudentVideo(false) once.
   */
  inner class ToggleStudentVideoCommand internal constructor(val enable: Boolean) : ViewCommand<LessonVideoChatView2>("toggleStudentVideo", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.toggleStudentVideo(enable)
    }
  }

  override fun toggleTeacherAvailability(isOnline: Boolean) {
    val command = ToggleTeacherAvailabilityCommand(isOnline)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.toggleTeacherAvailability(isOnline)
    }

    viewCommands.afterApply(command)
  }

  inner class ToggleTeacherAvailabilityCommand internal constructor(val isOnline: Boolean) : ViewCommand<LessonVideoChatView2>("toggleTeacherAvailability", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.toggleTeacherAvailability(isOnline)
    }
  }

  override fun onTeacherVideoToggled(enable: Boolean) {
    val command = OnTeacherVideoToggledCommand(enable)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.onTeacherVideoToggled(enable)
    }

    viewCommands.afterApply(command)
  }

  inner class OnTeacherVideoToggledCommand internal constructor(val enable: Boolean) : ViewCommand<LessonVideoChatView2>("onTeacherVideoToggled", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.onTeacherVideoToggled(enable)
    }
  }

  override fun switchVideoButton(videoEnabled: Boolean) {
    val command = SwitchVideoButtonCommand(videoEnabled)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.switchVideoButton(videoEnabled)
    }

    viewCommands.afterApply(command)
  }

  inner class SwitchVideoButtonCommand internal constructor(val videoEnabled: Boolean) : ViewCommand<LessonVideoChatView2>("switchVideoButton", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.switchVideoButton(videoEnabled)
    }
  }

  override fun switchAudioButton(audioEnabled: Boolean) {
    val command = SwitchAudioButtonCommand(audioEnabled)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.switchAudioButton(audioEnabled)
    }

    viewCommands.afterApply(command)
  }

  inner class SwitchAudioButtonCommand internal constructor(val audioEnabled: Boolean) : ViewCommand<LessonVideoChatView2>("switchAudioButton", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.switchAudioButton(audioEnabled)
    }
  }

  override fun hideTeacherHint() {
    val command = HideTeacherHintCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideTeacherHint()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Carries no data, but once queued it is replayed on each attach until a newer command of this
   * kind replaces it.
   */
  inner class HideTeacherHintCommand internal constructor() : ViewCommand<LessonVideoChatView2>("hideTeacherHint", AddToEndSingleStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.hideTeacherHint()
    }
  }

  override fun setListener(listener: VideoChatListener?) {
    val command = SetListenerCommand(listener)
    // SkipStrategy does not store the command, so a listener set while no view is attached is lost
    // and a later view never receives it.
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.setListener(listener)
    }

    viewCommands.afterApply(command)
  }

  inner class SetListenerCommand internal constructor(val listener: VideoChatListener?) : ViewCommand<LessonVideoChatView2>("setListener", SkipStrategy::class.java) {

    override fun apply(view: LessonVideoChatView2) {
      view.setListener(listener)
    }
  }
}

/*
 * Records every LessonVideoChatView call as a command and replays it to the views that are
 * attached. Each override builds a command and passes it to viewCommands.beforeApply. If no view
 * is attached it returns at that point; otherwise it forwards the call to every attached view and
 * then calls afterApply. Each command class stores the call's arguments and repeats the call in
 * apply. It is tagged with its method name and AddToEndSingleStrategy, under which Moxy keeps only
 * the latest command per tag at the end of the queue, so a view that attaches later receives the
 * last state of each method.
 */
package velbeno.schoollesson.ui.customview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import velbeno.vimbox_janus.IVideoStream

open class `LessonVideoChatView$$State` :
		MvpViewState<LessonVideoChatView>(),
		velbeno.schoollesson.ui.customview.LessonVideoChatView {


	override fun updateStudentVideoStream(stream: IVideoStream) {
		val command = UpdateStudentVideoStreamCommand(stream)
		// beforeApply runs before the view check, so the command is queued even with no view
		// attached and reaches a view that attaches later.
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		// Several views can be attached at once, and each receives the same call.
		for (view in views) {
			view.updateStudentVideoStream(stream)
		}
		// Lets the strategy act after the attached views have been updated; this step is skipped
		// when no view is attached.
		viewCommands.afterApply(command)
	}

	/**
	 * Teacher and student streams use different tags, so the latest stream for each is kept side
	 * by side in the queue.
	 */
	override fun updateTeacherVideoStream(stream: IVideoStream) {
		val command = UpdateTeacherVideoStreamCommand(stream)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateTeacherVideoStream(stream)
		}
		viewCommands.afterApply(command)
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

	override fun toggleTeacherVideo(enable: Boolean) {
		val command = ToggleTeacherVideoCommand(enable)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.toggleTeacherVideo(enable)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The command keeps this listener object, so a view restored from the queue gets the same
	 * listener, not a new one.
	 */
	override fun goExpanded(listener: IVideoChatAnimationListener) {
		val command = GoExpandedCommand(listener)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.goExpanded(listener)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * goExpanded and goCompact have separate tags, so the queue can hold the latest of each,
	 * replayed in the order they were last called.
	 */
	override fun goCompact(listener: IVideoChatAnimationListener) {
		val command = GoCompactCommand(listener)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.goCompact(listener)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Button state and the toggle commands use different tags, so the queue keeps whether video is
	 * shown apart from how its button looks.
	 */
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

	/**
	 * With no arguments, the queue holds at most one entry for this call, replayed unchanged.
	 */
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
	 * The tag string is how the strategy finds an earlier entry of the same method to replace.
	 */
	open inner class HideTeacherHintCommand : ViewCommand<LessonVideoChatView>(
		"hideTeacherHint",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.hideTeacherHint()
		}
	}

	open inner class SwitchAudioButtonCommand(val audioEnabled: Boolean) : ViewCommand<LessonVideoChatView>(
		"switchAudioButton",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.switchAudioButton(audioEnabled)
		}
	}

	open inner class SwitchVideoButtonCommand(val videoEnabled: Boolean) : ViewCommand<LessonVideoChatView>(
		"switchVideoButton",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.switchVideoButton(videoEnabled)
		}
	}

	open inner class GoCompactCommand(val listener: IVideoChatAnimationListener) : ViewCommand<LessonVideoChatView>(
		"goCompact",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.goCompact(listener)
		}
	}

	open inner class GoExpandedCommand(val listener: IVideoChatAnimationListener) : ViewCommand<LessonVideoChatView>(
		"goExpanded",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.goExpanded(listener)
		}
	}

	open inner class ToggleTeacherVideoCommand(val enable: Boolean) : ViewCommand<LessonVideoChatView>(
		"toggleTeacherVideo",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.toggleTeacherVideo(enable)
		}
	}

	open inner class ToggleStudentVideoCommand(val enable: Boolean) : ViewCommand<LessonVideoChatView>(
		"toggleStudentVideo",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.toggleStudentVideo(enable)
		}
	}

	open inner class UpdateTeacherVideoStreamCommand(val stream: IVideoStream) : ViewCommand<LessonVideoChatView>(
		"updateTeacherVideoStream",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.updateTeacherVideoStream(stream)
		}
	}

	/**
	 * Stores the stream reference, so replay hands a reattached view the last stream passed in.
	 */
	open inner class UpdateStudentVideoStreamCommand(val stream: IVideoStream) : ViewCommand<LessonVideoChatView>(
		"updateStudentVideoStream",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: LessonVideoChatView) {
			view.updateStudentVideoStream(stream)
		}
	}
}

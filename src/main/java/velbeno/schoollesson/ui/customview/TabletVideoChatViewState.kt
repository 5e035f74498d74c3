/*
 * Records each TabletVideoChatView call as a Moxy view command and passes it on to every attached
 * view, so that a view attaching later can be brought up to date. Each method builds its command
 * and hands it to viewCommands.beforeApply. It returns early when no view is attached. Otherwise
 * it calls the same method on each view in views, then calls afterApply. Every command except
 * SetListenerCommand uses AddToEndSingleStrategy, so only the latest call of each kind stays
 * queued for replay. SetListenerCommand uses SkipStrategy and is never kept.
 */
package velbeno.schoollesson.ui.customview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.vimbox_janus.IVideoStream

/**
 * Moxy hands this object to the presenter in place of the real view; it replays the queued
 * commands through each command's apply when a view attaches.
 */
class `TabletVideoChatView$$State`: MvpViewState<TabletVideoChatView>(),
        TabletVideoChatView {

    /**
     * Moxy runs apply when it replays the stored command to a newly attached view; it repeats the
     * original call with the captured stream.
     */
    inner class UpdateStudentVideoStreamCommand(val stream: IVideoStream)
        : ViewCommand<TabletVideoChatView>("updateStudentVideoStream", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabletVideoChatView) {
            view.updateStudentVideoStream(stream)
        }
    }

    override fun updateStudentVideoStream(stream: IVideoStream) {
        val command = UpdateStudentVideoStreamCommand(stream)
        // beforeApply runs before the view check so that the command is queued even with no view
        // attached. AddToEndSingleStrategy first drops any earlier
        // UpdateStudentVideoStreamCommand, so only the newest stream is kept.
        viewCommands.beforeApply(command)

        // With no view attached the call is only stored, and it reaches a view later through
        // apply.
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateStudentVideoStream(stream) }
        viewCommands.afterApply(command)
    }

    /**
     * The stream may be null, and a null is queued and replayed like any other value.
     */
    inner class OnTeacherVideoStreamUpdatedCommand(val stream: IVideoStream?)
        : ViewCommand<TabletVideoChatView>("onTeacherVideoStreamUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabletVideoChatView) {
            view.onTeacherVideoStreamUpdated(stream)
        }
    }

    override fun onTeacherVideoStreamUpdated(stream: IVideoStream?) {
        val command = OnTeacherVideoStreamUpdatedCommand(stream)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onTeacherVideoStreamUpdated(stream) }
        viewCommands.afterApply(command)
    }

        inner class ToggleStudentVideoCommand(val enable: Boolean)
            : ViewCommand<TabletVideoChatView>("toggleStudentVideo", AddToEndSingleStrategy::class.java) {
            override fun apply(view: TabletVideoChatView) {
                view.toggleStudentVideo(enable)
            }
        }

        /**
         * Example: with no view attached, toggleStudentVideo(true) followed by
         * toggleStudentVideo(false) leaves only the false command queued, so a view attaching
         * afterwards gets toggleStudentVideo(false) once.
         */
        override fun toggleStudentVideo(enabled: Boolean) {
            val command = ToggleStudentVideoCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.toggleStudentVideo(enabled) }
            viewCommands.afterApply(command)
        }

    inner class ToggleTeacherAvailabilityCommand(val isOnline: Boolean)
        : ViewCommand<TabletVideoChatView>("toggleTeacherAvailability", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabletVideoChatView) {
            view.toggleTeacherAvailability(isOnline)
        }
    }

    override fun toggleTeacherAvailability(isOnline: Boolean) {
        val command = ToggleTeacherAvailabilityCommand(isOnline)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.toggleTeacherAvailability(isOnline) }
        viewCommands.afterApply(command)
    }

        inner class OnTeacherVideoToggledCommand(val enable: Boolean)
            : ViewCommand<TabletVideoChatView>("onTeacherVideoToggled", AddToEndSingleStrategy::class.java) {
            override fun apply(view: TabletVideoChatView) {
                view.onTeacherVideoToggled(enable)
            }
        }

        override fun onTeacherVideoToggled(enabled: Boolean) {
            val command = OnTeacherVideoToggledCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.onTeacherVideoToggled(enabled) }
            viewCommands.afterApply(command)
        }

        inner class SwitchVideoButtonCommand(val videoEnabled: Boolean)
            : ViewCommand<TabletVideoChatView>("switchVideoButton", AddToEndSingleStrategy::class.java) {
            override fun apply(view: TabletVideoChatView) {
                view.switchVideoButton(videoEnabled)
            }
        }

        override fun switchVideoButton(enabled: Boolean) {
            val command = SwitchVideoButtonCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.switchVideoButton(enabled) }
            viewCommands.afterApply(command)
        }

        inner class SwitchAudioButtonCommand(val audioEnabled: Boolean)
            : ViewCommand<TabletVideoChatView>("switchAudioButton", AddToEndSingleStrategy::class.java) {
            override fun apply(view: TabletVideoChatView) {
                view.switchAudioButton(audioEnabled)
            }
        }

        override fun switchAudioButton(enabled: Boolean) {
            val command = SwitchAudioButtonCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.switchAudioButton(enabled) }
            viewCommands.afterApply(command)
        }

    /**
     * Carries no data; because it is AddToEndSingle, repeated hideTeacherHint calls leave a single
     * command queued.
     */
    inner class HideTeacherHintCommand
            : ViewCommand<TabletVideoChatView>("hideTeacherHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabletVideoChatView) {
            view.hideTeacherHint()
        }
    }

    override fun hideTeacherHint() {
        val command = HideTeacherHintCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideTeacherHint() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores this command, so setListener reaches only the views attached at
     * the moment of the call; a view that attaches later does not get the listener replayed.
     */
    inner class SetListenerCommand(val listener: VideoChatListener?)
        : ViewCommand<TabletVideoChatView>("setListener", SkipStrategy::class.java) {
        override fun apply(view: TabletVideoChatView) {
            view.setListener(listener)
        }
    }

    override fun setListener(listener: VideoChatListener?) {
        val command = SetListenerCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setListener(listener) }
        viewCommands.afterApply(command)
    }
}

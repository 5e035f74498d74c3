/*
 * Moxy view state for PhoneVideoChatView that sits between the presenter and any attached views
 * and turns each call into a command object. Each override wraps its arguments in a matching inner
 * command, records it through viewCommands.beforeApply, forwards the call straight to every
 * attached view, then calls afterApply. Recorded commands are later replayed through their apply
 * methods to views that attach, so state set while no view is present is not lost. All commands
 * except the listener one use AddToEndSingleStrategy.
 */
package velbeno.schoollesson.ui.customview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.vimbox_janus.IVideoStream

// Moxy resolves this class by its name, so it keeps the generated form
class `PhoneVideoChatView$$State` : MvpViewState<PhoneVideoChatView>(),
        PhoneVideoChatView {

    override fun updateStudentVideoStream(stream: IVideoStream) {
        val command = UpdateStudentVideoStreamCommand(stream)
        // Recording happens before the view check, so the call is queued even when nothing is
        // attached; AddToEndSingleStrategy drops any earlier command of the same class, so only
        // the latest stream is kept for replay.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and afterApply is skipped; a view
        // attaching later receives the call through the command's apply.
        if (hasNotView()) return

        // Attached views get the call directly here, not through the command.
        for (view in views) {
            view.updateStudentVideoStream(stream)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null stream is passed through unchanged, both now and on replay, so views must handle an
     * absent teacher stream.
     */
    override fun onTeacherVideoStreamUpdated(stream: IVideoStream?) {
        val command = OnTeacherVideoStreamUpdatedCommand(stream)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTeacherVideoStreamUpdated(stream)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling toggleStudentVideo(true) and then toggleStudentVideo(false) with no view
     * attached leaves only the false command queued, so a newly attached view ends with student
     * video off.
     */
    override fun toggleStudentVideo(enable: Boolean) {
        val command = ToggleStudentVideoCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toggleStudentVideo(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun toggleTeacherAvailability(isOnline: Boolean) {
        val command = ToggleTeacherAvailabilityCommand(isOnline)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toggleTeacherAvailability(isOnline)
        }

        viewCommands.afterApply(command)
    }

    override fun onTeacherVideoToggled(enable: Boolean) {
        val command = OnTeacherVideoToggledCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTeacherVideoToggled(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the stream so the same call can be replayed to views that attach after it was made;
     * the other command classes below follow this pattern with their own arguments.
     */
    inner class UpdateStudentVideoStreamCommand(val stream: IVideoStream)
        : ViewCommand<PhoneVideoChatView>("updateStudentVideoStream",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.updateStudentVideoStream(stream)
        }
    }

    inner class OnTeacherVideoStreamUpdatedCommand(val stream: IVideoStream?)
        : ViewCommand<PhoneVideoChatView>("onTeacherVideoStreamUpdated",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.onTeacherVideoStreamUpdated(stream)
        }
    }

    inner class ToggleStudentVideoCommand(val enable: Boolean)
        : ViewCommand<PhoneVideoChatView>("toggleStudentVideo",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.toggleStudentVideo(enable)
        }
    }

    inner class ToggleTeacherAvailabilityCommand(val isOnline: Boolean)
        : ViewCommand<PhoneVideoChatView>("toggleTeacherAvailability",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.toggleTeacherAvailability(isOnline)
        }
    }

    inner class OnTeacherVideoToggledCommand(val enable: Boolean)
        : ViewCommand<PhoneVideoChatView>("onTeacherVideoToggled",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.onTeacherVideoToggled(enable)
        }
    }

    override fun switchVideoButton(videoEnabled: Boolean) {
        val command = SwitchVideoButtonCommand(videoEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.switchVideoButton(videoEnabled)
        }

        viewCommands.afterApply(command)
    }

    inner class SwitchVideoButtonCommand(val videoEnabled: Boolean)
        : ViewCommand<PhoneVideoChatView>("switchVideoButton",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.switchVideoButton(videoEnabled)
        }
    }

    override fun switchAudioButton(audioEnabled: Boolean) {
        val command = SwitchAudioButtonCommand(audioEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.switchAudioButton(audioEnabled)
        }

        viewCommands.afterApply(command)
    }

    inner class SwitchAudioButtonCommand(val audioEnabled: Boolean)
        : ViewCommand<PhoneVideoChatView>("switchAudioButton",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.switchAudioButton(audioEnabled)
        }
    }

    /**
     * Carries no arguments; once queued, it is replayed to each view that attaches later, since
     * nothing in this class removes it.
     */
    override fun hideTeacherHint() {
        val command = HideTeacherHintCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTeacherHint()
        }

        viewCommands.afterApply(command)
    }

    inner class HideTeacherHintCommand
        : ViewCommand<PhoneVideoChatView>("hideTeacherHint",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.hideTeacherHint()
        }
    }

    /**
     * SkipStrategy never queues this command, so the listener reaches only the views attached at
     * the moment of the call, and a view that attaches later gets no listener from this state.
     */
    override fun setListener(listener: VideoChatListener?) {
        val command = SetListenerCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setListener(listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable listener is passed as is, so a null argument forwards null to the attached
     * views.
     */
    inner class SetListenerCommand(val listener: VideoChatListener?)
        : ViewCommand<PhoneVideoChatView>("setListener",
            SkipStrategy::class.java) {

        override fun apply(view: PhoneVideoChatView) {
            view.setListener(listener)
        }
    }
}

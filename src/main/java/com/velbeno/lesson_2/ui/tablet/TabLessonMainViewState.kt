/*
 * Turns every call on TabLessonMainView into a command object so Moxy can replay it to views that
 * attach later. Each override follows the same order: build the command, let
 * viewCommands.beforeApply apply the command's strategy to the queue, return early when no view is
 * attached, otherwise call the method on every attached view, then run viewCommands.afterApply.
 * The strategy named in each command decides what stays queued. Most commands use
 * AddToEndSingleStrategy. The connection, lesson-end and fragment-hiding calls use SkipStrategy,
 * progress uses a tag-based strategy, and errors use OneExecutionStateStrategy.
 */
package com.velbeno.lesson_2.ui.tablet

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Holds the command queue (viewCommands) and the attached views (views) inherited from
 * MvpViewState, and stands in for the real view on the presenter's side.
 */
class `TabLessonMainView$$State` : MvpViewState<TabLessonMainView>(), TabLessonMainView {
    override fun showExitConfirmation() {
        val command = ShowExitConfirmationCommand()
        // beforeApply runs before the view check so the strategy can queue the command even when
        // no view is attached; that queued copy is what a later view receives.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command queued by beforeApply stays as it is until
        // a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showExitConfirmation()
        }
        // afterApply lets the strategy adjust the queue once every attached view has handled the
        // call.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, so a view that reattaches
     * sees the confirmation once, not once per earlier call.
     */
    inner class ShowExitConfirmationCommand :
        ViewCommand<TabLessonMainView>("showExitConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.showExitConfirmation()
        }
    }

    override fun hideExitConfirmation() {
        val command = HideExitConfirmationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideExitConfirmation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command kinds, so each keeps its own newest entry, and a
     * reattached view replays them in the order they were last issued.
     */
    inner class HideExitConfirmationCommand :
        ViewCommand<TabLessonMainView>("hideExitConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.hideExitConfirmation()
        }
    }

    override fun requestMissingPermissions() {
        val command = RequestMissingPermissionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestMissingPermissions()
        }
        viewCommands.afterApply(command)
    }

    inner class RequestMissingPermissionsCommand :
        ViewCommand<TabLessonMainView>("requestMissingPermissions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.requestMissingPermissions()
        }
    }

    override fun onMicClicked(turnOn: Boolean) {
        val command = OnMicClickedCommand(turnOn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onMicClicked(turnOn)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, onMicClicked(true) then onMicClicked(false) leave a single
     * queued command with turnOn false, and that is all the view gets on attach.
     */
    inner class OnMicClickedCommand(val turnOn: Boolean) :
        ViewCommand<TabLessonMainView>("onMicClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.onMicClicked(turnOn)
        }
    }

    override fun onVideoClicked(turnOn: Boolean) {
        val command = OnVideoClickedCommand(turnOn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onVideoClicked(turnOn)
        }
        viewCommands.afterApply(command)
    }

    inner class OnVideoClickedCommand(val turnOn: Boolean) :
        ViewCommand<TabLessonMainView>("onVideoClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.onVideoClicked(turnOn)
        }
    }

    override fun restoreAudioState(enabled: Boolean) {
        val command = RestoreAudioStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.restoreAudioState(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The restore commands keep only the latest value, so a newly attached view gets the last
     * audio or video state handed to it.
     */
    inner class RestoreAudioStateCommand(val enabled: Boolean) :
        ViewCommand<TabLessonMainView>("restoreAudioState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.restoreAudioState(enabled)
        }
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        val command = RestoreVideoButtonStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.restoreVideoButtonState(enabled)
        }
        viewCommands.afterApply(command)
    }

    inner class RestoreVideoButtonStateCommand(val enabled: Boolean) :
        ViewCommand<TabLessonMainView>("restoreVideoButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.restoreVideoButtonState(enabled)
        }
    }

    override fun connection(reconnect: Boolean?) {
        val command = ConnectionCommand(reconnect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.connection(reconnect)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy queues nothing, so a view attached after this call never sees it; reconnect is
     * passed through as given, including null.
     */
    inner class ConnectionCommand(val reconnect: Boolean?) :
        ViewCommand<TabLessonMainView>("connection", SkipStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.connection(reconnect)
        }
    }

    override fun connectionFailed() {
        val command = ConnectionFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.connectionFailed()
        }
        viewCommands.afterApply(command)
    }

    inner class ConnectionFailedCommand :
        ViewCommand<TabLessonMainView>("connectionFailed", SkipStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.connectionFailed()
        }
    }

    override fun endLesson() {
        val command = EndLessonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.endLesson()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the connection commands, ending the lesson and hiding fragments reach only the views
     * attached at call time.
     */
    inner class EndLessonCommand :
        ViewCommand<TabLessonMainView>("endLesson", SkipStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.endLesson()
        }
    }

    override fun hideAllFragments() {
        val command = HideAllFragmentsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideAllFragments()
        }
        viewCommands.afterApply(command)
    }

    inner class HideAllFragmentsCommand :
        ViewCommand<TabLessonMainView>("hideAllFragments", SkipStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.hideAllFragments()
        }
    }

    override fun showProgress(message: String) {
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both progress commands use the tag "ProgressIndicator" instead of a method name, so a
     * strategy that matches on the tag treats showing and hiding as one slot; the message is
     * passed through unchanged.
     */
    inner class ShowProgressCommand(val arg0: String) :
        ViewCommand<TabLessonMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.showProgress(arg0)
        }
    }

    override fun hideProgress(message: String) {
        val command = HideProgressCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress(message)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val arg0: String) :
        ViewCommand<TabLessonMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.hideProgress(arg0)
        }
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message, exception, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error queued until it has been shown once: with no view
     * attached, the early return leaves it for the next view that attaches, and after delivery
     * afterApply removes it, so a later reattach does not show it again.
     */
    inner class ShowErrorCommand(val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder) :
        ViewCommand<TabLessonMainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabLessonMainView) {
            view.showError(arg0, arg1, arg2)
        }
    }

}

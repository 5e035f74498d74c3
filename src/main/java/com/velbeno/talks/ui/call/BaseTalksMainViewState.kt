/*
 * Records and forwards every BaseTalksMainView call for Moxy, so a view that attaches later or is
 * recreated still gets the state it missed. Each override wraps its arguments in a matching
 * ViewCommand and hands it to viewCommands.beforeApply, which stores it under the command's
 * strategy. It then calls every attached view and finally afterApply. The string given to each
 * command is its tag: the three connection commands share "connection", both progress commands
 * share "ProgressIndicator", and the rest use their own method name.
 */
package com.velbeno.talks.ui.call

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `BaseTalksMainView$$State` : MvpViewState<BaseTalksMainView>(), BaseTalksMainView {
    /**
     * OneExecutionStateStrategy means afterApply drops this command once it has been delivered, so
     * a recreated view does not show the same error again; with no view attached it waits in the
     * queue for the next one.
     */
    inner class ShowErrorCommand(val message: String, val exception: Exception, val holder: ShouldBreakHolder) : ViewCommand<BaseTalksMainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.showError(message, exception, holder)
        }
    }

    /**
     * The per-call tag is kept in a field and passed to the view, while the command tag stays
     * "ProgressIndicator" whatever the argument, so showing and hiding progress share one command
     * tag.
     */
    inner class HideProgressCommand(@JvmField val tag: String) : ViewCommand<BaseTalksMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.hideProgress(tag)
        }
    }

    inner class ShowProgressCommand(@JvmField val tag: String) : ViewCommand<BaseTalksMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.showProgress(tag)
        }
    }

    /**
     * Carries only the minute count it was created with and is stored under its own "updateTimer"
     * tag.
     */
    inner class UpdateTimerCommand(val minutes: Int) : ViewCommand<BaseTalksMainView>("updateTimer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.updateTimer(minutes)
        }
    }

    inner class HideAllFragmentsCommand : ViewCommand<BaseTalksMainView>("connection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.hideAllFragments()
        }
    }

    /**
     * Under AddToEndSingleStrategy, repeated calls leave only the latest command of this class in
     * the queue.
     */
    inner class EndLessonCommand : ViewCommand<BaseTalksMainView>("endLesson", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.endLesson()
        }
    }

    inner class ConnectionFailedCommand : ViewCommand<BaseTalksMainView>("connection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.connectionFailed()
        }
    }

    /**
     * reconnect stays nullable because the interface default of null is applied at the call site,
     * so null reaches both the queue and the view unchanged.
     */
    inner class ConnectionCommand(val reconnect: Boolean?) : ViewCommand<BaseTalksMainView>("connection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.connection(reconnect)
        }
    }

    /**
     * Kept in the queue like the other method-named commands, so a recreated screen loads the
     * lesson into its bottom sheet again.
     */
    inner class LoadLessonIntoBottomSheetCommand : ViewCommand<BaseTalksMainView>("loadLessonIntoBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.loadLessonIntoBottomSheet()
        }
    }

    inner class RestoreVideoButtonStateCommand(val enabled: Boolean) : ViewCommand<BaseTalksMainView>("restoreVideoButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.restoreVideoButtonState(enabled)
        }
    }

    /**
     * Only the latest enabled flag stays queued, so a recreated view gets the final audio state
     * rather than every toggle.
     */
    inner class RestoreAudioStateCommand(val enabled: Boolean) : ViewCommand<BaseTalksMainView>("restoreAudioState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.restoreAudioState(enabled)
        }
    }

    /**
     * Only the last turnOn value stays queued, so a new view replays the most recent click and not
     * the whole history.
     */
    inner class OnVideoClickedCommand(val turnOn : Boolean) : ViewCommand<BaseTalksMainView>("onVideoClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.onVideoClicked(turnOn)
        }
    }

    inner class OnMicClickedCommand(val turnOn : Boolean) : ViewCommand<BaseTalksMainView>("onMicClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.onMicClicked(turnOn)
        }
    }

    inner class RequestMissingPermissionsCommand : ViewCommand<BaseTalksMainView>("requestMissingPermissions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.requestMissingPermissions()
        }
    }

    inner class HideExitConfirmationCommand : ViewCommand<BaseTalksMainView>("hideExitConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.hideExitConfirmation()
        }
    }

    inner class ShowExitConfirmationCommand : ViewCommand<BaseTalksMainView>("showExitConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseTalksMainView) {
            view.showExitConfirmation()
        }
    }

    /**
     * Every override below keeps this order: beforeApply comes first so the command is stored even
     * when no view is attached, and the early return then skips both delivery and afterApply.
     */
    override fun showExitConfirmation() {
        val command = ShowExitConfirmationCommand()
        viewCommands.beforeApply(command)

        // With no view, the command waits in the queue and is replayed when a view attaches.
        if (hasNotView()) return
        views.forEach { it.showExitConfirmation() }

        // afterApply runs only after all views got the call; for one-execution commands this is
        // where they leave the queue.
        viewCommands.afterApply(command)
    }

    override fun hideExitConfirmation() {
        val command = HideExitConfirmationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideExitConfirmation() }

        viewCommands.afterApply(command)
    }

    override fun requestMissingPermissions() {
        val command = RequestMissingPermissionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.requestMissingPermissions() }

        viewCommands.afterApply(command)
    }

    override fun onMicClicked(turnOn : Boolean) {
        val command = OnMicClickedCommand(turnOn)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onMicClicked(turnOn) }

        viewCommands.afterApply(command)
    }

    override fun onVideoClicked(turnOn : Boolean) {
        val command = OnVideoClickedCommand(turnOn)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onVideoClicked(turnOn) }

        viewCommands.afterApply(command)
    }

    override fun restoreAudioState(enabled: Boolean) {
        val command = RestoreAudioStateCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.restoreAudioState(enabled) }

        viewCommands.afterApply(command)
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        val command = RestoreVideoButtonStateCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.restoreVideoButtonState(enabled) }

        viewCommands.afterApply(command)
    }

    override fun loadLessonIntoBottomSheet() {
        val command = LoadLessonIntoBottomSheetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.loadLessonIntoBottomSheet() }

        viewCommands.afterApply(command)
    }

    override fun connection(reconnect: Boolean?) {
        val command = ConnectionCommand(reconnect)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.connection(reconnect) }

        viewCommands.afterApply(command)
    }

    override fun connectionFailed() {
        val command = ConnectionFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.connectionFailed() }

        viewCommands.afterApply(command)
    }

    override fun endLesson() {
        val command = EndLessonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.endLesson() }

        viewCommands.afterApply(command)
    }

    override fun hideAllFragments() {
        val command = HideAllFragmentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideAllFragments() }

        viewCommands.afterApply(command)
    }

    /**
     * minutes is passed through unchanged to both the command and every attached view.
     */
    override fun updateTimer(minutes: Int) {
        val command = UpdateTimerCommand(minutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateTimer(minutes) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress(tag) }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideProgress(tag) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other methods, this command is removed by afterApply, so the error reaches the
     * views attached now once, or the next view once if none is attached.
     */
    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(message, exception, holder) }

        viewCommands.afterApply(command)
    }
}

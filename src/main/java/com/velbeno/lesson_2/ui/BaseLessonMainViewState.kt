/*
 * Moxy view state for BaseLessonMainView: the presenter calls these methods in place of the real
 * view, and each one wraps its arguments in a ViewCommand, records it in viewCommands according to
 * the command's strategy, then forwards the call to every attached view. When a view later
 * attaches, Moxy replays the stored queue onto it, so which calls survive depends on each
 * command's strategy class. Every override follows the same beforeApply, attached-check, forward,
 * afterApply order, and each inner command class repeats the call in apply for replay.
 */
package com.velbeno.lesson_2.ui

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `BaseLessonMainView$$State` :
    MvpViewState<BaseLessonMainView>(),
    BaseLessonMainView {

    override fun showExitConfirmation() {
        val command = ShowExitConfirmationCommand()
        // Recorded before any view is touched so the queue is updated even when no view is
        // attached; with AddToEndSingleStrategy any earlier command tagged "showExitConfirmation"
        // is dropped and this one appended.
        viewCommands.beforeApply(command)
        // With no view attached the call is not forwarded; it survives only if the strategy stored
        // it, and reaches the view later through replay on attach.
        if (hasNotView()) return@showExitConfirmation
        views.forEach { 
            it?.showExitConfirmation()
        }
        // Runs after delivery so strategies can prune the queue; the early return above skips it,
        // so a stored command stays queued for the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The first argument is the tag that strategies match on; apply repeats the original call
     * during replay.
     */
    inner class ShowExitConfirmationCommand : ViewCommand<BaseLessonMainView>("showExitConfirmation", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.showExitConfirmation() }
    }

    override fun hideExitConfirmation() {
        // Same strategy but a different tag from showExitConfirmation, so both may sit in the
        // queue and replay in the order they were last issued.
        val command = HideExitConfirmationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return@hideExitConfirmation
        views.forEach { 
            it?.hideExitConfirmation()
        }
        viewCommands.afterApply(command)
    }

    inner class HideExitConfirmationCommand : ViewCommand<BaseLessonMainView>("hideExitConfirmation", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.hideExitConfirmation() }
    }

    override fun requestMissingPermissions() {
        val command = RequestMissingPermissionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return@requestMissingPermissions
        views.forEach { 
            it?.requestMissingPermissions()
        }
        viewCommands.afterApply(command)
    }

    inner class RequestMissingPermissionsCommand : ViewCommand<BaseLessonMainView>("requestMissingPermissions", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.requestMissingPermissions() }
    }

    override fun onMicClicked(turnOn: Boolean) {
        // The argument is captured in the command, so replay passes the last value:
        // onMicClicked(true) then onMicClicked(false) leaves only the false command stored, and a
        // reattached view gets onMicClicked(false).
        val command = OnMicClickedCommand(turnOn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@onMicClicked
        views.forEach { 
            it?.onMicClicked(turnOn)
        }
        viewCommands.afterApply(command)
    }

    inner class OnMicClickedCommand(val turnOn: Boolean) : ViewCommand<BaseLessonMainView>("onMicClicked", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.onMicClicked(turnOn) }
    }

    override fun onVideoClicked(turnOn: Boolean) {
        val command = OnVideoClickedCommand(turnOn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@onVideoClicked
        views.forEach { 
            it?.onVideoClicked(turnOn)
        }
        viewCommands.afterApply(command)
    }

    inner class OnVideoClickedCommand(val turnOn: Boolean) : ViewCommand<BaseLessonMainView>("onVideoClicked", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.onVideoClicked(turnOn) }
    }

    override fun restoreAudioState(enabled: Boolean) {
        // Same per-tag replacement as the click commands; restoreAudioState and onMicClicked have
        // different tags, so both may be replayed in sequence.
        val command = RestoreAudioStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@restoreAudioState
        views.forEach { 
            it?.restoreAudioState(enabled)
        }
        viewCommands.afterApply(command)
    }

    inner class RestoreAudioStateCommand(val enabled: Boolean) : ViewCommand<BaseLessonMainView>("restoreAudioState", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.restoreAudioState(enabled) }
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        val command = RestoreVideoButtonStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@restoreVideoButtonState
        views.forEach { 
            it?.restoreVideoButtonState(enabled)
        }
        viewCommands.afterApply(command)
    }

    inner class RestoreVideoButtonStateCommand(val enabled: Boolean) : ViewCommand<BaseLessonMainView>("restoreVideoButtonState", AddToEndSingleStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.restoreVideoButtonState(enabled) }
    }

    override fun connection(reconnect: Boolean?) {
        // reconnect may be null, the interface default, and is passed through unchanged both to
        // views and to the command.
        val command = ConnectionCommand(reconnect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@connection
        views.forEach { 
            it?.connection(reconnect)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so a connection call made while no view is attached is lost
     * rather than replayed.
     */
    inner class ConnectionCommand(val reconnect: Boolean?) : ViewCommand<BaseLessonMainView>("connection", SkipStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.connection(reconnect) }
    }

    override fun connectionFailed() {
        val command = ConnectionFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return@connectionFailed
        views.forEach { 
            it?.connectionFailed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * connectionFailed, endLesson and hideAllFragments share this delivery-only behaviour; a view
     * attaching afterwards never sees them.
     */
    inner class ConnectionFailedCommand : ViewCommand<BaseLessonMainView>("connectionFailed", SkipStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.connectionFailed() }
    }

    override fun endLesson() {
        val command = EndLessonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return@endLesson
        views.forEach { 
            it?.endLesson()
        }
        viewCommands.afterApply(command)
    }

    inner class EndLessonCommand : ViewCommand<BaseLessonMainView>("endLesson", SkipStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.endLesson() }
    }

    override fun hideAllFragments() {
        val command = HideAllFragmentsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return@hideAllFragments
        views.forEach { 
            it?.hideAllFragments()
        }
        viewCommands.afterApply(command)
    }

    inner class HideAllFragmentsCommand : ViewCommand<BaseLessonMainView>("hideAllFragments", SkipStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.hideAllFragments() }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@showProgress
        views.forEach { 
            it?.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress commands share the tag "ProgressIndicator" and the
     * AddToEndSingleTagStrategy class, so how they replace each other is decided by that strategy;
     * key carries which indicator the call refers to.
     */
    inner class ShowProgressCommand(val key: String) : ViewCommand<BaseLessonMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.showProgress(key) }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@hideProgress
        views.forEach { 
            it?.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val key: String) : ViewCommand<BaseLessonMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.hideProgress(key) }
    }

    override fun showError(message: String?, error: Exception?, shouldBreak: ShouldBreakHolder?) {
        val command = ShowErrorCommand(message, error, shouldBreak)
        viewCommands.beforeApply(command)
        if (hasNotView()) return@showError
        views.forEach { 
            it?.showError(message, error, shouldBreak)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy delivers the error once: if no view is attached it waits in the
     * queue until the next attach and is removed after that single application.
     */
    inner class ShowErrorCommand(val message: String?, val error: Exception?, val shouldBreak: ShouldBreakHolder?) : ViewCommand<BaseLessonMainView>("showError", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: BaseLessonMainView?) { view?.showError(message, error, shouldBreak) }
    }
}

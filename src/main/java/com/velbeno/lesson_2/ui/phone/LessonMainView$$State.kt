/*
 * Turns each LessonMainView call into a command object and forwards it to every attached view, so
 * the presenter can call the view whether or not one is attached. Each method first hands its
 * command to viewCommands.beforeApply, where the command's strategy decides what stays queued. It
 * then returns if no view is attached; otherwise it calls the same method on each view and then
 * afterApply. Moxy replays the queued commands onto a view when it attaches. The strategy chosen
 * for each command therefore decides what a recreated screen gets: only the latest state, nothing,
 * or a one-off event.
 */
package com.velbeno.lesson_2.ui.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Implements LessonMainView itself, so the presenter's viewState refers to this object rather than
 * to a real view.
 */
internal open class `LessonMainView$$State` : MvpViewState<LessonMainView>(), LessonMainView {

    /**
     * Stored under AddToEndSingleStrategy, which drops earlier commands of the same class, so at
     * most one expandContent is kept for replay.
     */
    inner class ExpandContentCommand : ViewCommand<LessonMainView>(
            "expandContent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.expandContent()
        }
    }

    override fun expandContent() {
        val viewCommand = ExpandContentCommand()
        // Runs before the attached-view check, so the command is queued even when no view is
        // attached and can be replayed on the next attach.
        viewCommands.beforeApply(viewCommand)

        // Returning here also skips afterApply. For strategies that remove a command in
        // afterApply, the command therefore stays queued until a view attaches.
        if (hasNotView()) return

        // views may hold several views. Each one gets the call directly; the command's apply is
        // used only for replay.
        views.forEach {
            it.expandContent()
        }

        // AddToEndSingleStrategy does nothing at this step; it matters only for strategies that
        // clean up after delivery.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide are separate command classes, so both can be queued at once and are replayed
     * in queue order. Example: show, hide, show leaves [hide, show], so a reattached view ends
     * with the dialog shown.
     */
    inner class ShowExitConfirmationCommand : ViewCommand<LessonMainView>(
            "showExitConfirmation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.showExitConfirmation()
        }
    }

    override fun showExitConfirmation() {
        val viewCommand =
            ShowExitConfirmationCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showExitConfirmation()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideExitConfirmationCommand : ViewCommand<LessonMainView>(
            "hideExitConfirmation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.hideExitConfirmation()
        }
    }

    override fun hideExitConfirmation() {
        val viewCommand =
            HideExitConfirmationCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideExitConfirmation()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * While no view is attached, repeated requests collapse to one queued command, so a view that
     * reattaches asks for permissions once rather than once per call.
     */
    inner class RequestMissingPermissionsCommand : ViewCommand<LessonMainView>(
            "requestMissingPermissions",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.requestMissingPermissions()
        }
    }

    override fun requestMissingPermissions() {
        val viewCommand =
            RequestMissingPermissionsCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.requestMissingPermissions()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * turnOn is stored in the command so that replay repeats the argument of the latest call.
     * Example: onMicClicked(true) then onMicClicked(false) while detached leaves only the false
     * command, and the view gets onMicClicked(false) once on attach.
     */
    inner class OnMicClickedCommand(
        val turnOn: Boolean
    ) : ViewCommand<LessonMainView>(
            "onMicClicked",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.onMicClicked(turnOn)
        }
    }

    override fun onMicClicked(turnOn: Boolean) {
        val viewCommand =
            OnMicClickedCommand(turnOn)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onMicClicked(turnOn)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses the same single-slot rule as the mic command but keeps its own slot, so the latest mic
     * toggle and the latest video toggle are both replayed.
     */
    inner class OnVideoClickedCommand(
        val turnOn: Boolean
    ) : ViewCommand<LessonMainView>(
            "onVideoClicked",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.onVideoClicked(turnOn)
        }
    }

    override fun onVideoClicked(turnOn: Boolean) {
        val viewCommand =
                OnVideoClickedCommand(turnOn)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onVideoClicked(turnOn)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * enabled is replayed from the latest call only; earlier restoreAudioState commands are
     * dropped when a new one is queued.
     */
    inner class RestoreAudioStateCommand(
        val enabled: Boolean
    ) : ViewCommand<LessonMainView>(
            "restoreAudioState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.restoreAudioState(enabled)
        }
    }

    override fun restoreAudioState(enabled: Boolean) {
        val viewCommand =
                RestoreAudioStateCommand(enabled)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.restoreAudioState(enabled)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Its slot is independent of OnVideoClickedCommand, so replay can run both, in the order they
     * were queued.
     */
    inner class RestoreVideoButtonStateCommand(
        val enabled: Boolean
    ) : ViewCommand<LessonMainView>(
            "restoreVideoButtonState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.restoreVideoButtonState(enabled)
        }
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        val viewCommand =
                RestoreVideoButtonStateCommand(enabled)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.restoreVideoButtonState(enabled)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy never stores the command, so a connection call made while no view is attached
     * is lost and is not replayed later.
     */
    inner class ConnectionCommand(val reconnect: Boolean?) :
        ViewCommand<LessonMainView>(
            "connection",
            SkipStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.connection(reconnect)
        }
    }

    /**
     * reconnect is passed through unchanged, null included; this class gives the null case no
     * meaning of its own.
     */
    override fun connection(reconnect: Boolean?) {
        val viewCommand =
                ConnectionCommand(reconnect)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.connection(reconnect)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Also dropped when detached: a failure reported with no view attached never reaches a view
     * that attaches later.
     */
    inner class ConnectionFailedCommand :
        ViewCommand<LessonMainView>(
            "connectionFailed",
            SkipStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.connectionFailed()
        }
    }

    override fun connectionFailed() {
        val viewCommand =
                ConnectionFailedCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.connectionFailed()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Under SkipStrategy, ending the lesson reaches only the views attached at the time of the
     * call; a view attaching later gets no endLesson.
     */
    inner class EndLessonCommand : ViewCommand<LessonMainView>(
            "endLesson",
            SkipStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.endLesson()
        }
    }

    override fun endLesson() {
        val viewCommand =
                EndLessonCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.endLesson()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Not stored, so hiding the fragments is not repeated when a view is restored.
     */
    inner class HideAllFragmentsCommand : ViewCommand<LessonMainView>(
            "hideAllFragments",
            SkipStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.hideAllFragments()
        }
    }

    override fun hideAllFragments() {
        val viewCommand =
                HideAllFragmentsCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideAllFragments()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The tag given to ViewCommand is "ProgressIndicator" rather than the method name, and
     * HideProgressCommand uses the same tag, so AddToEndSingleTagStrategy sees show and hide under
     * one tag.
     */
    inner class ShowProgressCommand(val message: String) :
        ViewCommand<LessonMainView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.showProgress(message)
        }
    }

    override fun showProgress(message: String) {
        val viewCommand =
            ShowProgressCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * message is carried on hide as well as on show and is passed back to the view unchanged.
     */
    inner class HideProgressCommand(val message: String) :
        ViewCommand<LessonMainView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.hideProgress(message)
        }
    }

    override fun hideProgress(message: String) {
        val viewCommand =
            HideProgressCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Any of message, e and holder may be null; all three are forwarded as given, and holder is
     * not inspected here.
     */
    inner class ShowErrorCommand(
        val message: String?,
        val e: Exception?,
        val holder: ShouldBreakHolder?
    ) :
        ViewCommand<LessonMainView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: LessonMainView) {
            view.showError(message, e, holder)
        }
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply. An
     * error shown to an attached view is therefore not replayed, while one raised with no view
     * attached waits and is shown once on the next attach.
     */
    override fun showError(message: String?, e: Exception?, holder: ShouldBreakHolder?) {
        val viewCommand =
                ShowErrorCommand(message, e, holder)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(message, e, holder)
        }

        viewCommands.afterApply(viewCommand)
    }

}

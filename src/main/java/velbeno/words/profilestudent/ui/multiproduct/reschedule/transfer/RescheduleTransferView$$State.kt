/*
 * Moxy view state for the lesson transfer screen. Each view method wraps its arguments in a
 * command and hands it to the command queue, whose strategy decides whether to keep it. The call
 * is then forwarded to every attached view, and the queue is told that the command was applied.
 * Commands still in the queue are replayed through their apply method to views that attach later.
 * A recreated screen therefore gets back its time list, empty-slot state, button state and move
 * state, while error, alert, success and toast commands run only once.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.profilestudent.ui.multiproduct.reschedule.CheckableDataWrapper
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.data.TransferLessonState

open class `RescheduleTransferView$$State` : MvpViewState<RescheduleTransferView>(), RescheduleTransferView {

    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        // beforeApply comes first, so the command is queued even when no view is attached and can
        // be replayed on attach.
        viewCommands.beforeApply(command)
        // With no view attached, this returns before afterApply. A one-execution command then
        // stays queued and runs on the next view to attach.
        if (hasNotView()) return
        views.forEach { it.showProgress(key) }
        // afterApply runs only after the views have handled the call. For one-execution commands,
        // this is the step that removes the command from the queue.
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(key) }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(tag, error, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the same ProgressIndicator tag as HideProgressCommand, so both are handed to
     * AddToEndSingleTagStrategy under one tag rather than under their method names.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<RescheduleTransferView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.showProgress(key)
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<RescheduleTransferView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.hideProgress(key)
    }

    /**
     * The command's own tag is showError. The caller's tag is kept separately in errorTag and
     * passed back to showError on replay.
     */
    inner class ShowErrorCommand(val errorTag: String, val error: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<RescheduleTransferView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.showError(errorTag, error, holder)
    }

    /**
     * bindTimes and showEmptySlots are different commands, so both can stay queued at once and are
     * replayed in the order they were called.
     */
    override fun bindTimes(value: List<CheckableDataWrapper<Date>>) {
        val command = BindTimesCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindTimes(value) }
        viewCommands.afterApply(command)
    }

    override fun showEmptySlots() {
        val command = ShowEmptySlotsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptySlots() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest enable value is kept. For example, enableTransferButton(false) followed by
     * enableTransferButton(true) replays just true to a new view.
     */
    override fun enableTransferButton(enable: Boolean) {
        val command = EnableTransferButtonCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableTransferButton(enable) }
        viewCommands.afterApply(command)
    }

    override fun renderMoveLessonState(state: TransferLessonState) {
        val command = RenderMoveLessonStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderMoveLessonState(state) }
        viewCommands.afterApply(command)
    }

    /**
     * The title, ok and cancel values are string resource ids. The message is ready text.
     */
    override fun showTransferAlert(title: Int, message: String, ok: Int, cancel: Int) {
        val command = ShowTransferAlertCommand(title, message, ok, cancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTransferAlert(title, message, ok, cancel) }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so a screen recreated after a successful move does not get the success signal
     * a second time.
     */
    override fun successMoveLesson() {
        val command = SuccessMoveLessonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successMoveLesson() }
        viewCommands.afterApply(command)
    }

    override fun showToast(text: Int) {
        val command = ShowToastCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToast(text) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the whole list, so a replay rebinds exactly the checked state that was current at the
     * last bindTimes call.
     */
    inner class BindTimesCommand(val value: List<CheckableDataWrapper<Date>>) :
        ViewCommand<RescheduleTransferView>("bindTimes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.bindTimes(value)
    }

    /**
     * Takes no arguments, so a replay only switches the view to its empty-slot state.
     */
    inner class ShowEmptySlotsCommand() :
        ViewCommand<RescheduleTransferView>("showEmptySlots", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.showEmptySlots()
    }

    inner class EnableTransferButtonCommand(val enable: Boolean) :
        ViewCommand<RescheduleTransferView>("enableTransferButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.enableTransferButton(enable)
    }

    inner class RenderMoveLessonStateCommand(val state: TransferLessonState) :
        ViewCommand<RescheduleTransferView>("renderMoveLessonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.renderMoveLessonState(state)
    }

    inner class ShowTransferAlertCommand(val title: Int, val message: String, val ok: Int, val cancel: Int) :
        ViewCommand<RescheduleTransferView>("showTransferAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.showTransferAlert(title, message, ok, cancel)
    }

    inner class SuccessMoveLessonCommand() :
        ViewCommand<RescheduleTransferView>("successMoveLesson", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.successMoveLesson()
    }

    inner class ShowToastCommand(val text: Int) :
        ViewCommand<RescheduleTransferView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleTransferView) = view.showToast(text)
    }
}

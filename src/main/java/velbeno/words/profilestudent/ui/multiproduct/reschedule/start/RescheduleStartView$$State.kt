/*
 * Stands between the reschedule start presenter and its views. Each view call becomes a command
 * that is stored and then passed to every attached view, so a view that attaches later still gets
 * the screen's state. All view methods follow one order: build the command, record it with
 * beforeApply, stop if no view is attached, call each view, then call afterApply. Each command
 * carries its method name as a tag and a strategy that decides how long it stays stored.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.ZonedDateTime

/**
 * Open and itself a RescheduleStartView, so the presenter calls it in place of a real view.
 */
open class `RescheduleStartView$$State` : MvpViewState<RescheduleStartView>(), RescheduleStartView {

    override fun showNoScheduleScreen() {
        val command = ShowNoScheduleScreenCommand()
        // beforeApply runs before the attachment check, so the command is kept even while no view
        // is attached and can be replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoScheduleScreen() }
        // afterApply lets the strategy drop commands that have run; an AddToEndSingle command
        // stays stored for replay.
        viewCommands.afterApply(command)
    }

    override fun setCancelTime(cancelHours: Int, cancelMinutes: Int) {
        val command = SetCancelTimeCommand(cancelHours, cancelMinutes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCancelTime(cancelHours, cancelMinutes) }
        viewCommands.afterApply(command)
    }

    override fun setLessonTime(lessonTime: ZonedDateTime) {
        val command = SetLessonTimeCommand(lessonTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLessonTime(lessonTime) }
        viewCommands.afterApply(command)
    }

    /**
     * Alerts, snacks and toasts use OneExecutionStateStrategy: each one is shown once and then
     * removed, so attaching again does not repeat it. With no view attached, it waits for the next
     * view.
     */
    override fun showAlert(title: Int, message: String, ok: Int, cancel: Int) {
        val command = ShowAlertCommand(title, message, ok, cancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, ok, cancel) }
        viewCommands.afterApply(command)
    }

    override fun showCancelForVacationAlert(title: Int, message: String, ok: Int, cancel: Int) {
        val command = ShowCancelForVacationAlertCommand(title, message, ok, cancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCancelForVacationAlert(title, message, ok, cancel) }
        viewCommands.afterApply(command)
    }

    override fun showSnack(text: String) {
        val command = ShowSnackCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSnack(text) }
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
     * AddToEndSingleStrategy keeps only the newest command with this tag and moves it to the end,
     * so a replay shows the last state, not every earlier one.
     */
    inner class ShowNoScheduleScreenCommand() :
        ViewCommand<RescheduleStartView>("showNoScheduleScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.showNoScheduleScreen()
    }

    /**
     * Only the latest cancel time is replayed, with hours and minutes kept as they were passed.
     */
    inner class SetCancelTimeCommand(val cancelHours: Int, val cancelMinutes: Int) :
        ViewCommand<RescheduleStartView>("setCancelTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.setCancelTime(cancelHours, cancelMinutes)
    }

    /**
     * Only the latest lesson time is kept for views that attach later.
     */
    inner class SetLessonTimeCommand(val lessonTime: ZonedDateTime) :
        ViewCommand<RescheduleStartView>("setLessonTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.setLessonTime(lessonTime)
    }

    inner class ShowAlertCommand(val title: Int, val message: String, val ok: Int, val cancel: Int) :
        ViewCommand<RescheduleStartView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.showAlert(title, message, ok, cancel)
    }

    inner class ShowCancelForVacationAlertCommand(val title: Int, val message: String, val ok: Int, val cancel: Int) :
        ViewCommand<RescheduleStartView>("showCancelForVacationAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.showCancelForVacationAlert(title, message, ok, cancel)
    }

    inner class ShowSnackCommand(val text: String) :
        ViewCommand<RescheduleStartView>("showSnack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.showSnack(text)
    }

    /**
     * Runs once per call, like the other messages.
     */
    inner class ShowToastCommand(val text: Int) :
        ViewCommand<RescheduleStartView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RescheduleStartView) = view.showToast(text)
    }
}

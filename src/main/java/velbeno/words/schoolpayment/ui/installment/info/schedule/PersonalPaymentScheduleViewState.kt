/*
 * Turns each call on the schedule view into a command, applies it to every attached view, and
 * keeps it queued so a view attached later receives the same state. Every method follows one
 * order: build the command, pass it to viewCommands.beforeApply so its strategy can update the
 * queue, return early if no view is attached, call the views directly, then call afterApply. Most
 * commands keep only their newest instance, the message-based error runs once, and the progress
 * commands use a tag-based strategy from core.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PersonalPaymentScheduleView$$State` : MvpViewState<PersonalPaymentScheduleView>(),
    PersonalPaymentScheduleView {

    /**
     * Holds the model for replay; AddToEndSingleStrategy drops any earlier RenderCommand, so only
     * the latest model is kept.
     */
    inner class RenderCommand(
        val model: PersonalPaymentScheduleView.Model
    ) : ViewCommand<PersonalPaymentScheduleView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.render(model)
        }
    }

    override fun render(model: PersonalPaymentScheduleView.Model) {
        val command = RenderCommand(model)
        // beforeApply comes before the no-view check so the command is queued even when nothing is
        // attached; otherwise a view attached later would miss this model.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.render(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaces any earlier ShowErrorCommand, but it is a different class from ShowError1Command,
     * so both kinds of error can be queued at once.
     */
    inner class ShowErrorCommand(
        val errorMessage: Int
    ) : ViewCommand<PersonalPaymentScheduleView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.showError(errorMessage)
        }
    }

    override fun showError(errorMessage: Int) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPaymentErrorCommand(
        val show: Boolean
    ) : ViewCommand<PersonalPaymentScheduleView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.showPaymentError(show)
        }
    }

    override fun showPaymentError(show: Boolean) {
        val command = ShowPaymentErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.showPaymentError(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both payment-error commands use the name showPaymentError, but AddToEndSingleStrategy
     * matches by class, so a Boolean call does not replace a queued Throwable call, nor the
     * reverse.
     */
    inner class ShowPaymentError1Command(
        val show: Throwable
    ) : ViewCommand<PersonalPaymentScheduleView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.showPaymentError(show)
        }
    }

    override fun showPaymentError(error: Throwable) {
        val command = ShowPaymentError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.showPaymentError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide share the tag ProgressIndicator; AddToEndSingleTagStrategy decides how one
     * replaces the other in the queue.
     */
    inner class ShowProgressCommand(
        private val tag: String
    ) : ViewCommand<PersonalPaymentScheduleView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.showProgress(tag)
        }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(
        private val tag: String
    ) : ViewCommand<PersonalPaymentScheduleView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.hideProgress(tag)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command once it reaches a view, so the error is not
     * shown again on reattach; with no view attached it waits in the queue.
     */
    inner class ShowError1Command(
        val message: String,
        val exception: Exception,
        val holder: ShouldBreakHolder?
    ) : ViewCommand<PersonalPaymentScheduleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalPaymentScheduleView) {
            view.showError(message, exception, holder)
        }
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder?) {
        val command = ShowError1Command(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views?.forEach {
            it.showError(message, exception, holder)
        }

        // This afterApply call drops the one-shot error; the early return above leaves it queued
        // instead.
        viewCommands.afterApply(command)
    }
}

/*
 * Queues and forwards every PaymentOptionsView call so that a view attached later still gets the
 * right output. Each method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy places it in the queue. It then calls
 * every attached view and finally afterApply, where the strategy may drop the command. With no
 * view attached, the method returns before afterApply, so the command stays queued for Moxy to
 * replay on attach.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PaymentOptionsView$$State` : MvpViewState<PaymentOptionsView>(), PaymentOptionsView {

    /**
     * AddToEndSingleStrategy keeps only the newest render command in the queue, so a reattached
     * view gets the last state rather than the whole history.
     */
    inner class RenderCommand(val state: PaymentOptionsWidgetState) :
            ViewCommand<PaymentOptionsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentOptionsView) = view.render(state)
    }

    /**
     * Stays queued until it is delivered once; afterApply then removes it, so it is not replayed.
     */
    inner class OnDeleteCardErrorCommand :
            ViewCommand<PaymentOptionsView>("onDeleteCardError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentOptionsView) = view.onDeleteCardError()
    }

    /**
     * Show and hide progress use the same tag, "ProgressIndicator", and AddToEndSingleTagStrategy
     * receives that tag for both.
     */
    inner class ShowProgressCommand(
            message: String
    ) : ViewCommand<PaymentOptionsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        val arg0: String = message
        override fun apply(view: PaymentOptionsView) = view.showProgress(arg0)
    }

    inner class HideProgressCommand(
            message: String
    ) : ViewCommand<PaymentOptionsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        val arg0: String = message
        override fun apply(view: PaymentOptionsView) = view.hideProgress(arg0)
    }

    /**
     * Like the card-deletion error, this reaches a later view at most once and is then dropped
     * from the queue.
     */
    inner class ShowErrorCommand(
            message: String,
            appError: Exception?,
            breakHolder: ShouldBreakHolder?
    ) : ViewCommand<PaymentOptionsView>("showError", OneExecutionStateStrategy::class.java) {
        val arg0: String = message
        val arg1: Exception? = appError
        val arg2: ShouldBreakHolder? = breakHolder
        override fun apply(view: PaymentOptionsView) = view.showError(arg0, arg1, arg2)
    }

    override fun render(state: PaymentOptionsWidgetState) {
        val command = RenderCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.render(state) }
        viewCommands.afterApply(command)
    }

    override fun onDeleteCardError() {
        val command = OnDeleteCardErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.onDeleteCardError() }
        viewCommands.afterApply(command)
    }

    override fun showProgress(message: String) {
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showProgress(message) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(message: String) {
        val command = HideProgressCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.hideProgress(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, appError: Exception?, breakHolder: ShouldBreakHolder?) {
        val command = ShowErrorCommand(message, appError, breakHolder)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot error waits in the queue for the next
        // view instead of being lost.
        if (hasNotView())
            return
        views.forEach { it.showError(message, appError, breakHolder) }
        viewCommands.afterApply(command)
    }
}

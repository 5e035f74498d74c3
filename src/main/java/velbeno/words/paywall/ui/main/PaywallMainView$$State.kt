/*
 * Records each paywall view call as a command so Moxy can replay it to views that attach later,
 * then forwards the call to the attached views. Every method follows the same order: build the
 * command, let its strategy queue it in beforeApply, stop there if no view is attached, otherwise
 * call each view and let the strategy finish with afterApply.
 */
package velbeno.words.paywall.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.paywall.data.model.Tariff

class `PaywallMainView$$State` : MvpViewState<PaywallMainView>(), PaywallMainView {
    override fun showLoading() {
        val command = ShowLoadingCommand()
        // beforeApply queues the command even when no view is attached, so a view attaching later
        // still receives it.
        viewCommands.beforeApply(command)

        // Without a view the command just waits in the queue; afterApply is not reached.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        // For OneExecution commands this removes the command, so it is not shown again on the next
        // attach.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle drops any earlier ShowLoadingCommand and appends this one. Example: a failed
     * load and a retry leave the queue as error, loading, tariffs, so a replay ends on the
     * tariffs.
     */
    inner class ShowLoadingCommand : ViewCommand<PaywallMainView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallMainView) {
            view.showLoading()
        }
    }

    override fun showTariffs(tariffs: List<Tariff>, selected: Tariff?, hasSubscription: Boolean) {
        val command = ShowTariffsCommand(tariffs, selected, hasSubscription)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTariffs(tariffs, selected, hasSubscription)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list, the selection and the subscription flag, so a reattached view redraws the
     * last tariffs shown.
     */
    inner class ShowTariffsCommand(val tariffs: List<Tariff>, val selected: Tariff?, val hasSubscription: Boolean) :
        ViewCommand<PaywallMainView>("showTariffs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallMainView) {
            view.showTariffs(tariffs, selected, hasSubscription)
        }
    }

    override fun showLoadingError(error: Exception) {
        val command = ShowLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoadingError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the exception itself, so a view attached later shows the same error again.
     */
    inner class ShowLoadingErrorCommand(val error: Exception) : ViewCommand<PaywallMainView>("showLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallMainView) {
            view.showLoadingError(error)
        }
    }

    override fun showMessage(textId: Int) {
        val command = ShowMessageCommand(textId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(textId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: the toast is shown once, either now or when the next view attaches.
     */
    inner class ShowMessageCommand(val textId: Int) : ViewCommand<PaywallMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaywallMainView) {
            view.showMessage(textId)
        }
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution, so a view recreated after closing is not closed again by a replay.
     */
    inner class CloseCommand : ViewCommand<PaywallMainView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaywallMainView) {
            view.close()
        }
    }
}

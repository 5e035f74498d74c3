/*
 * Implements InstallmentInfoView by turning each call into a command object, registering it with
 * viewCommands, and forwarding it to every attached view. Each command stores the call's arguments
 * and names a strategy class that decides whether the command stays in the saved history. A view
 * that attaches later receives the retained commands through their apply methods. Every override
 * follows the same order: build the command, call beforeApply, return early if no view is
 * attached, loop over the views, then call afterApply.
 */
package velbeno.words.schoolpayment.ui.installment.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `InstallmentInfoView$$State` : MvpViewState<InstallmentInfoView>(), InstallmentInfoView {
    override fun render(model: InstallmentInfoView.Model) {
        val command = RenderCommand(model)

        // beforeApply runs even with no view attached, so the command is recorded by its strategy
        // and can still reach a view that attaches later.
        viewCommands.beforeApply(command)

        // With no view, the call ends here and afterApply is skipped, so the command is left as
        // beforeApply recorded it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.render(model)
        }

        // afterApply runs only after every view has received the call, so the strategy can adjust
        // the history once the command has been delivered.
        viewCommands.afterApply(command)
    }

    override fun showError(message: Int) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentError(show: Boolean) {
        val command = ShowPaymentErrorCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPaymentError(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentError(show: Throwable) {
        val command = ShowPaymentError1Command(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPaymentError(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        tag: String,
        t: Exception?,
        shouldBreakHolder: ShouldBreakHolder?
    ) {
        // Unlike the Int overload, this command uses OneExecutionStateStrategy, so the error is
        // applied once rather than kept for replay.
        val command = ShowError1Command(tag, t, shouldBreakHolder)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(tag, t, shouldBreakHolder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the tag, the optional exception and the optional ShouldBreakHolder, and passes any
     * nulls through unchanged to view.showError.
     */
    inner class ShowError1Command(tag: String, t: Exception?, shouldBreakHolder: ShouldBreakHolder?) :
        ViewCommand<InstallmentInfoView>("showError", OneExecutionStateStrategy::class.java) {
        val arg0: String

        val arg1: Exception?

        val arg2: ShouldBreakHolder?
        override fun apply(view: InstallmentInfoView) {
            view.showError(arg0, arg1, arg2)
        }

        init {
            this.arg0 = tag
            this.arg1 = t
            this.arg2 = shouldBreakHolder
        }
    }

    /**
     * Uses the same "ProgressIndicator" tag and AddToEndSingleTagStrategy as ShowProgressCommand,
     * so show and hide calls go through one strategy key.
     */
    inner class HideProgressCommand(tag: String) :
        ViewCommand<InstallmentInfoView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        val arg0: String
        override fun apply(view: InstallmentInfoView) {
            view.hideProgress(arg0)
        }

        init {
            this.arg0 = tag
        }
    }

    /**
     * Whatever tag string the caller passes, the command is registered under the fixed
     * "ProgressIndicator" tag. The caller's tag is kept only in arg0 and handed to
     * view.showProgress.
     */
    inner class ShowProgressCommand(tag: String) :
        ViewCommand<InstallmentInfoView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        val arg0: String
        override fun apply(view: InstallmentInfoView) {
            view.showProgress(arg0)
        }

        init {
            this.arg0 = tag
        }
    }

    /**
     * Throwable variant of showPaymentError, registered under the same "showPaymentError" tag as
     * the Boolean variant below.
     */
    inner class ShowPaymentError1Command(show: Throwable) :
        ViewCommand<InstallmentInfoView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        val show: Throwable
        override fun apply(view: InstallmentInfoView) {
            view.showPaymentError(show)
        }

        init {
            this.show = show
        }
    }

    inner class ShowPaymentErrorCommand(show: Boolean) :
        ViewCommand<InstallmentInfoView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        val show: Boolean
        override fun apply(view: InstallmentInfoView) {
            view.showPaymentError(show)
        }

        init {
            this.show = show
        }
    }

    /**
     * Stores an Int message id. Under AddToEndSingleStrategy the latest such command stays in
     * history for views that attach later.
     */
    inner class ShowErrorCommand(message: Int) :
        ViewCommand<InstallmentInfoView>("showError", AddToEndSingleStrategy::class.java) {
        val errorMessage: Int
        override fun apply(view: InstallmentInfoView) {
            view.showError(errorMessage)
        }

        init {
            errorMessage = message
        }
    }

    /**
     * Replaying the latest render keeps a reattached view showing the most recent Model, including
     * its error and loading state.
     */
    inner class RenderCommand(model: InstallmentInfoView.Model) :
        ViewCommand<InstallmentInfoView>("render", AddToEndSingleStrategy::class.java) {
        val model: InstallmentInfoView.Model
        override fun apply(view: InstallmentInfoView) {
            view.render(model)
        }

        init {
            this.model = model
        }
    }
}

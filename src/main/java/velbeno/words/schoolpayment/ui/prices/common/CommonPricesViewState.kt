/*
 * Records every call made on the prices view as a Moxy command, so it can be replayed to views
 * that attach later, and passes it straight to any views attached now. Each override builds its
 * command, hands it to viewCommands.beforeApply, returns early when no view is attached, calls
 * every attached view, then calls afterApply. The tag and strategy of each command decide what is
 * kept for replay. Progress commands share the "ProgressIndicator" tag. Payment errors share the
 * "showPaymentError" tag. The exception-carrying showError runs once and is not restored.
 */
package velbeno.words.schoolpayment.ui.prices.common

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `CommonPricesView$$State` : MvpViewState<CommonPricesView>(), CommonPricesView {

    /**
     * beforeApply has already queued the command before the view check, so an error raised with no
     * view attached still reaches the next view that attaches; afterApply runs only when at least
     * one view received the call.
     */
    override fun showError(message: String, error: Exception?, holder: ShouldBreakHolder) {
        val command = ShowError1Command(message, error, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message, error, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "ProgressIndicator" tag with ShowProgressCommand, so AddToEndSingleTagStrategy
     * handles show and hide under the same tag.
     */
    inner class HideProgressCommand(val progressId: String) :
        ViewCommand<CommonPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.hideProgress(progressId)
        }
    }

    inner class ShowProgressCommand(val progressId: String) :
        ViewCommand<CommonPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.showProgress(progressId)
        }
    }

    /**
     * OneExecutionStateStrategy applies this command once and does not restore it on a later
     * attach. Without that, the same message, exception and ShouldBreakHolder would be shown again
     * after a view is recreated.
     */
    inner class ShowError1Command(
        val message: String,
        val error: Exception?,
        val holder: ShouldBreakHolder
    ) :
        ViewCommand<CommonPricesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.showError(message, error, holder)
        }
    }

    /**
     * The Boolean form of the payment error. Under AddToEndSingleStrategy, a newer command of this
     * kind replaces the earlier one in the replay queue.
     */
    inner class ShowPaymentErrorCommand(val show: Boolean) :
        ViewCommand<CommonPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.showPaymentError(show)
        }
    }


    /**
     * The Throwable form of the payment error, under the same "showPaymentError" tag as the
     * Boolean form.
     */
    inner class ShowPaymentError1Command(val show: Throwable) :
        ViewCommand<CommonPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.showPaymentError(show)
        }
    }

    /**
     * It uses the "showError" tag like ShowError1Command, but it is kept for replay under
     * AddToEndSingleStrategy rather than executed once.
     */
    inner class ShowErrorCommand(val errorMessage: Int) :
        ViewCommand<CommonPricesView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommonPricesView) {
            view.showError(errorMessage)
        }
    }

    override fun showError(errorMessage: Int) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorMessage)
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

    override fun showPaymentError(throwable: Throwable) {
        val command = ShowPaymentError1Command(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPaymentError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(progressId: String) {
        val command = ShowProgressCommand(progressId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progressId)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(progressId: String) {
        val command = HideProgressCommand(progressId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(progressId)
        }

        viewCommands.afterApply(command)
    }
}

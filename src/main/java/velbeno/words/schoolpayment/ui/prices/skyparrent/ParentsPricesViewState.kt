/*
 * Records and forwards every ParentsPricesView call through Moxy's view state. Each method wraps
 * its arguments in a command, hands it to viewCommands so the command's strategy can store it,
 * then delivers it to every attached view. If no view is attached, delivery is skipped, but the
 * stored command is replayed once a view attaches. Each inner command class carries a tag and a
 * strategy class, and its apply method repeats the original call on one view.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ParentsPricesView$$State` : MvpViewState<ParentsPricesView>(), ParentsPricesView {

    override fun scrollToPricePosition(yPosition: Int) {
        val command = ScrollToPricePositionCommand(yPosition)
        // beforeApply runs ahead of the no-view check, so a call made while the screen is detached
        // is still stored for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollToPricePosition(yPosition)
        }

        // Only reached after delivery. For OneExecutionStateStrategy this step drops the command,
        // so it is not replayed later.
        viewCommands.afterApply(command)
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
        // This overload shares the showPaymentError tag with the Boolean variant but uses its own
        // command class.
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

    /**
     * Show and hide progress both use the ProgressIndicator tag. Their commands go to
     * AddToEndSingleTagStrategy rather than a stock Moxy strategy.
     */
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

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowError1Command(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message, exception, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy delivers this error once. A call made while detached is applied on
     * the next attach and then discarded, so a recreated view does not show it again.
     */
    inner class ShowError1Command internal constructor(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) : ViewCommand<ParentsPricesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * arg0 is the caller's progress tag, passed through unchanged. It is separate from the fixed
     * ProgressIndicator command tag.
     */
    inner class HideProgressCommand internal constructor(
        val arg0: String
    ) : ViewCommand<ParentsPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand internal constructor(
        val arg0: String
    ) : ViewCommand<ParentsPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.showProgress(arg0)
        }
    }

    /**
     * The field named show holds the Throwable given to the second showPaymentError overload.
     */
    inner class ShowPaymentError1Command internal constructor(
        val show: Throwable
    ) : ViewCommand<ParentsPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.showPaymentError(show)
        }
    }

    inner class ShowPaymentErrorCommand internal constructor(
        val show: Boolean
    ) : ViewCommand<ParentsPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.showPaymentError(show)
        }
    }

    /**
     * Unlike the three-argument showError, this resource-id variant stays stored under
     * AddToEndSingleStrategy and is reapplied when a view reattaches.
     */
    inner class ShowErrorCommand internal constructor(
        val errorMessage: Int
    ) : ViewCommand<ParentsPricesView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.showError(errorMessage)
        }
    }

    /**
     * Stored under AddToEndSingleStrategy, so a recreated view is scrolled back to the last
     * requested position.
     */
    inner class ScrollToPricePositionCommand internal constructor(
        val yPosition: Int
    ) : ViewCommand<ParentsPricesView>("scrollToPricePosition", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentsPricesView) {
            view.scrollToPricePosition(yPosition)
        }
    }
}

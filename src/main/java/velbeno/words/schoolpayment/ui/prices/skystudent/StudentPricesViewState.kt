/*
 * Records every call made on StudentPricesView as a ViewCommand and forwards it to each attached
 * view, so Moxy can replay stored commands when a view attaches later. Each override follows the
 * same sequence: build the command, pass it to viewCommands.beforeApply so its strategy updates
 * the stored queue, return early when no view is attached, call the method on every view, then
 * call afterApply. Each inner command class captures the call's arguments and replays them through
 * apply. The tag and strategy class given to its ViewCommand constructor decide how it is kept or
 * dropped in the queue.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `StudentPricesView$$State` : MvpViewState<StudentPricesView>(), StudentPricesView {

    override fun scrollToPricePosition(yPosition: Int) {
        val command: ViewCommand<StudentPricesView> = ScrollToPricePositionCommand(yPosition)
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached and reaches the view once it attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command waiting for a view stays queued instead of
        // being removed.
        if (hasNotView()) return
        for  (view in views) {
            view.scrollToPricePosition(yPosition)
        }
        // afterApply lets the strategy clean up after delivery; for the OneExecution error command
        // this removes it so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: Int) {
        val command: ViewCommand<StudentPricesView> = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun showPaymentError(show: Boolean) {
        val command: ViewCommand<StudentPricesView> = ShowPaymentErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.showPaymentError(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showPaymentError(e: Throwable) {
        // Both showPaymentError overloads get their own command class because their arguments
        // differ, one Boolean and one Throwable.
        val command: ViewCommand<StudentPricesView> = ShowPaymentError1Command(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.showPaymentError(e)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command: ViewCommand<StudentPricesView> = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command: ViewCommand<StudentPricesView> = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command: ViewCommand<StudentPricesView> = ShowError1Command(tag, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for  (view in views) {
            view.showError(tag, e, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores yPosition so the last scroll request can be replayed to a view that attaches later.
     */
    inner class ScrollToPricePositionCommand internal constructor(
            val yPosition: Int)
        : ViewCommand<StudentPricesView>("scrollToPricePosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.scrollToPricePosition(yPosition)
        }

    }

    inner class ShowErrorCommand internal constructor(
            val errorMessage: Int)
        : ViewCommand<StudentPricesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.showError(errorMessage)
        }

    }

    inner class ShowPaymentErrorCommand internal constructor(
            val show: Boolean)
        : ViewCommand<StudentPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.showPaymentError(show)
        }

    }

    /**
     * The field is named show but holds the Throwable from the second showPaymentError overload.
     */
    inner class ShowPaymentError1Command internal constructor(
            val show: Throwable)
        : ViewCommand<StudentPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.showPaymentError(show)
        }

    }

    /**
     * Show and hide progress share the "ProgressIndicator" tag and use AddToEndSingleTagStrategy,
     * which receives that tag through the base ViewCommand.
     */
    inner class ShowProgressCommand internal constructor(
            private val tag: String)
        : ViewCommand<StudentPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.showProgress(tag)
        }

    }

    inner class HideProgressCommand internal constructor(
            private val tag: String)
        : ViewCommand<StudentPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.hideProgress(tag)
        }

    }

    /**
     * With OneExecutionStateStrategy this error, together with its ShouldBreakHolder, is delivered
     * once and then dropped, not replayed on reattach.
     */
    inner class ShowError1Command internal constructor(
            private val tag: String,
            val e: Exception,
            val holder: ShouldBreakHolder)
        : ViewCommand<StudentPricesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StudentPricesView) {
            view.showError(tag, e, holder)
        }

    }
}

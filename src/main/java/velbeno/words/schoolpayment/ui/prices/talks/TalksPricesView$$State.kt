/*
 * Records every TalksPricesView call as a Moxy view command, so attached views receive it now and
 * views that attach later can have it replayed. Each method follows the same order. It builds the
 * command and lets viewCommands.beforeApply update the stored queue according to the command's
 * strategy. Then, only if at least one view is attached, it calls the same method on every view
 * and runs afterApply. Because beforeApply runs before the view check, a call made with no view
 * attached is still queued. The nested command classes keep the arguments and repeat the call in
 * apply during replay.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `TalksPricesView$$State` : MvpViewState<TalksPricesView>(), TalksPricesView {

    override fun scrollToPricePosition(yPosition: Int) {
        val command =
            ScrollToPricePositionCommand(
                yPosition
            )
        // The command enters the queue before the view check, so it is kept even with no view
        // attached. Under AddToEndSingleStrategy, earlier commands of the same class are dropped,
        // so only the latest position survives.
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.scrollToPricePosition(yPosition)
                }
                // afterApply lets the strategy act once delivery is done; it is skipped when no
                // view is attached, leaving the command queued for the next attach.
                viewCommands.afterApply(command)
        }
    }

    override fun showError(errorMessage: Int) {
        val command =
            ShowErrorCommand(
                errorMessage
            )
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.showError(errorMessage)
                }
                viewCommands.afterApply(command)
        }
    }

    override fun showPaymentError(show: Boolean) {
        val command =
            ShowPaymentErrorCommand(
                show
            )
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.showPaymentError(show)
                }
                viewCommands.afterApply(command)
        }
    }

    /**
     * This Throwable overload of showPaymentError gets its own command class,
     * ShowPaymentError1Command, even though both commands share the showPaymentError tag.
     */
    override fun showPaymentError(error: Throwable) {
        val command =
            ShowPaymentError1Command(
                error
            )
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.showPaymentError(error)
                }
                viewCommands.afterApply(command)
        }
    }

    /**
     * Show and hide progress commands both carry the ProgressIndicator tag and
     * AddToEndSingleTagStrategy, so that strategy decides how they replace each other in the
     * queue.
     */
    override fun showProgress(progressTag: String) {
        val command =
            ShowProgressCommand(
                progressTag
            )
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.showProgress(progressTag)
                }
                viewCommands.afterApply(command)
        }
    }

    override fun hideProgress(progressTag: String) {
        val command =
            HideProgressCommand(
                progressTag
            )
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.hideProgress(progressTag)
                }
                viewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the other methods, this command uses OneExecutionStateStrategy. A delivered error is
     * removed in afterApply and not replayed to later views; with no view attached it waits in the
     * queue until one attaches.
     */
    override fun showError(
        progressTag: String,
        error: Exception,
        holder: ShouldBreakHolder
    ) {
        val command =
            ShowError1Command(
                progressTag, error,
                holder)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
                for (view in views) {
                    view.showError(progressTag, error, holder)
                }
                viewCommands.afterApply(command)
        }
    }

    /**
     * Each command passes its tag and its strategy class to ViewCommand; apply repeats the stored
     * call on a view when the queue is replayed.
     */
    class ScrollToPricePositionCommand(val yPosition: Int) : ViewCommand<TalksPricesView>("scrollToPricePosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.scrollToPricePosition(yPosition)
        }
    }
    class ShowErrorCommand(val errorMessage: Int) : ViewCommand<TalksPricesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.showError(errorMessage)
        }
    }
    class ShowPaymentErrorCommand(val show: Boolean) : ViewCommand<TalksPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.showPaymentError(show)
        }
    }
    class ShowPaymentError1Command(val show: Throwable) : ViewCommand<TalksPricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.showPaymentError(show)
        }
    }
    class ShowProgressCommand(val progressTag: String) : ViewCommand<TalksPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.showProgress(progressTag)
        }
    }
    class HideProgressCommand(val progressTag: String) : ViewCommand<TalksPricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.hideProgress(progressTag)
        }
    }
    /**
     * Holds the tag, exception and ShouldBreakHolder exactly as passed to showError, so a queued
     * error reaches the next view with all three intact.
     */
    class ShowError1Command(val progressTag: String, val error: Exception, val holder: ShouldBreakHolder) : ViewCommand<TalksPricesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksPricesView) {
                view.showError(progressTag, error, holder)
        }
    }
}

/*
 * Stands between PricesPresenter and its attached views. Each PricesView call is wrapped in a
 * ViewCommand, queued by that command's strategy, forwarded to every attached view, and then
 * marked applied. Commands stay queued while no view is attached, so a view that attaches later
 * still receives them in order.
 */
package velbeno.words.schoolpayment.ui.prices.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PricesView$$State` : MvpViewState<PricesView>(), PricesView {

    override fun scrollToPricePosition(yPosition: Int) {
        val command = ScrollToPricePositionCommand(yPosition)
        // beforeApply queues the command before the view check, so a call made while no view is
        // attached is still kept for replay.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and skips afterApply, leaving the command
        // in the queue as the strategy placed it.
        if (hasNotView()) return

        // Every attached view receives the call, not only the first.
        views.forEach { view -> view.scrollToPricePosition(yPosition) }
        // afterApply lets the strategy drop commands meant to run once; under
        // AddToEndSingleStrategy this command stays queued.
        viewCommands.afterApply(command)
    }

    override fun showPromocodeInfo(show: Boolean, message: String?) {
        val command = ShowPromocodeInfoCommand(show, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPromocodeInfo(show, message) }
        viewCommands.afterApply(command)
    }

    override fun showTalksDescription(show: Boolean) {
        val command = ShowTalksDescriptionCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showTalksDescription(show) }
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: Int) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(errorMessage) }
        viewCommands.afterApply(command)
    }

    override fun showPaymentError(show: Boolean) {
        val command = ShowPaymentErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPaymentError(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Overload of showPaymentError that takes a Throwable; it gets its own command class,
     * ShowPaymentError1Command, so the two overloads are queued as different command types.
     */
    override fun showPaymentError(error: Throwable) {
        val command = ShowPaymentError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPaymentError(error) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowError1Command(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(message, exception, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command after it has been applied, so the error is
     * not replayed to a reattached view; it shares the showError tag with ShowErrorCommand but not
     * its strategy.
     */
    inner class ShowError1Command(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) : ViewCommand<PricesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Show and hide progress both carry the tag ProgressIndicator and take the progress tag string
     * as their argument, using AddToEndSingleTagStrategy instead of the interface default.
     */
    inner class HideProgressCommand(
        val arg0: String
    ) : ViewCommand<PricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(
        val arg0: String
    ) : ViewCommand<PricesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showProgress(arg0)
        }
    }

    /**
     * Stores the Throwable in a field named show; both payment error commands carry the tag
     * showPaymentError.
     */
    inner class ShowPaymentError1Command(
        val show: Throwable
    ) : ViewCommand<PricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showPaymentError(show)
        }
    }

    inner class ShowPaymentErrorCommand(
        val show: Boolean
    ) : ViewCommand<PricesView>("showPaymentError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showPaymentError(show)
        }
    }

    /**
     * Unlike ShowError1Command, the latest ShowErrorCommand stays queued, so a resource-id error
     * is shown again to a view that reattaches.
     */
    inner class ShowErrorCommand(
        val errorMessage: Int
    ) : ViewCommand<PricesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowTalksDescriptionCommand(
        val show: Boolean
    ) : ViewCommand<PricesView>("showTalksDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showTalksDescription(show)
        }
    }

    /**
     * message may be null and is passed to the view unchanged.
     */
    inner class ShowPromocodeInfoCommand(
        val show: Boolean,
        val message: String?
    ) : ViewCommand<PricesView>("showPromocodeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.showPromocodeInfo(show, message)
        }
    }

    /**
     * Stays queued like the others here, so the last requested y position is scrolled to again
     * when a view attaches.
     */
    inner class ScrollToPricePositionCommand(
        val yPosition: Int
    ) : ViewCommand<PricesView>("scrollToPricePosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PricesView) {
            view.scrollToPricePosition(yPosition)
        }
    }

}

/*
 * Moxy view state that records each call as a command before forwarding it to the attached views.
 * A view that attaches later receives the commands still held in the queue. Every override follows
 * the same order: beforeApply stores the command under its strategy, the call then goes to each
 * attached view, and afterApply lets the strategy keep or drop the command. Each command holds its
 * arguments and replays them through apply.
 */
package velbeno.words.leadgeneration.ui.adultactions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `AdultActionsView$$State` : MvpViewState<AdultActionsView>(), AdultActionsView {
    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued from beforeApply and afterApply is
        // skipped, so the command is replayed once a view attaches.
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgress(tag) }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach { it.hideProgress(tag) }

        viewCommands.afterApply(command)
    }

    /**
     * The one-execution strategy removes the error after it is delivered, so a view that attaches
     * afterwards does not see it again.
     */
    override fun showError(message: String, throwable: Exception, relativeView: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, throwable, relativeView)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(message, throwable, relativeView) }

        viewCommands.afterApply(command)
    }

    override fun showCards(items: List<AdultActions>) {
        val command = ShowCardsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach { it.showCards(items) }

        viewCommands.afterApply(command)
    }

    /**
     * Tagged showCards; AddToEndSingleStrategy replaces any earlier card command, so only the
     * newest list is replayed.
     */
    inner class ShowCardsCommand(
        val items: List<AdultActions>
    ) : ViewCommand<AdultActionsView>("showCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdultActionsView) {
            view.showCards(items)
        }
    }

    /**
     * Show and hide share the ProgressIndicator tag and the same strategy class, so the queue
     * handles them as one group under that tag.
     */
    inner class HideProgressCommand(
        val arg0: String
    ) : ViewCommand<AdultActionsView>( "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AdultActionsView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(
        val arg0: String
    ) : ViewCommand<AdultActionsView>( "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AdultActionsView) {
            view.showProgress(arg0)
        }
    }

    inner class ShowErrorCommand(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) : ViewCommand<AdultActionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdultActionsView) {
            view.showError(arg0, arg1, arg2)
        }
    }
}

/*
 * Moxy view state for PricesListView: each render becomes a command under AddToEndSingleStrategy,
 * so only the latest state is kept and replayed to views that attach later.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PricesListView$$State` : MvpViewState<PricesListView>(), PricesListView {

    override fun render(state: PricesListWidgetState) {
        val command = RenderCommand(state)

        viewCommands.beforeApply(command)

        // With no view attached, the queued command waits for the next attach.
        if (hasNotView()) return

        views.forEach {
            it.render(state)
        }

        viewCommands.afterApply(command)
    }

    inner class RenderCommand internal constructor(
        val state: PricesListWidgetState
    ) : ViewCommand<PricesListView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PricesListView) {
            view.render(state)
        }
    }
}

/*
 * Moxy view state for AdultsProductsShowcaseView. showContent queues a ShowContentCommand,
 * forwards the list to every attached view, and keeps the command so it can be replayed to views
 * attached later.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData

class `AdultsProductsShowcaseView$$State` : MvpViewState<AdultsProductsShowcaseView>(), AdultsProductsShowcaseView {

    override fun showContent(content: List<ProductShowcaseData>) {
        val command = ShowContentCommand(content)

        // The command is queued before the view check, so content sent while no view is attached
        // still reaches the next one.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showContent(content)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand(
        val content: List<ProductShowcaseData>
    ) : ViewCommand<AdultsProductsShowcaseView>("showContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AdultsProductsShowcaseView) {
            view.showContent(content)
        }
    }
}

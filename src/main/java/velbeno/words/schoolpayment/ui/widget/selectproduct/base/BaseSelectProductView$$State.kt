/*
 * Queues render calls for BaseSelectProductView and forwards them to every attached view, so a
 * state sent while no view is attached is still held and replayed when a view attaches.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `BaseSelectProductView$$State` : MvpViewState<BaseSelectProductView>(), BaseSelectProductView {

    inner class RenderCommand(
        val state: SelectProductWidgetState
    ) : ViewCommand<BaseSelectProductView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSelectProductView) {
            view.render(state)
        }
    }

    override fun render(state: SelectProductWidgetState) {
        val command =
            RenderCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.render(state)
        }

        this.viewCommands.afterApply(command)
    }
}

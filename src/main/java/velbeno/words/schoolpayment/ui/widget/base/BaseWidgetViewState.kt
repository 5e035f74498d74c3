/*
 * Queues each render as a command and forwards it to attached views, so views attaching later
 * receive the last queued state.
 */
package velbeno.words.schoolpayment.ui.widget.base

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `BaseWidgetView$$State`<S> :
    MvpViewState<BaseWidgetView<S>>(),  BaseWidgetView<S> {

    override fun render(state: S) {
        val command = RenderCommand(state)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is applied when a view attaches.
        if (hasNotView()) return

        views.forEach { it.render(state) }
        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val state: S) : ViewCommand<BaseWidgetView<S>>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseWidgetView<S>) {
            view.render(state)
        }
    }
    
}

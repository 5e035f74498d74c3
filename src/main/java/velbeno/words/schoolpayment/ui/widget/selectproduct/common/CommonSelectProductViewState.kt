/*
 * Moxy view state for the common picker, recording each render call as a command and passing it to
 * the attached views.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.SelectProductWidgetState

open class `CommonSelectProductView$$State` : MvpViewState<CommonSelectProductView>(), CommonSelectProductView {

    override fun render(state: SelectProductWidgetState) {
        // The command is queued before delivery so views that attach later still receive it;
        // AddToEndSingleStrategy keeps only the latest render in the queue.
        RenderCommand(state)
            .apply { viewCommands.beforeApply(this) }
            .also {
                // This return exits render, so with no view attached the command stays queued and
                // afterApply is skipped.
                if (hasNotView()) return
                views.forEach { it.render(state) }
            }
            .apply { viewCommands.afterApply(this) }
    }

    inner class RenderCommand(
        val state: SelectProductWidgetState
    ) : ViewCommand<CommonSelectProductView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommonSelectProductView) = view.render(state)
    }
}

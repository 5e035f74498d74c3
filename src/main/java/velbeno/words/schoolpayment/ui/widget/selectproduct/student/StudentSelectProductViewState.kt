/*
 * Buffers render calls for StudentSelectProductView. Each call becomes a command, is applied to
 * the views attached now, and is replayed to views that attach later.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.SelectProductWidgetState

class `StudentSelectProductView$$State` : MvpViewState<StudentSelectProductView>(), StudentSelectProductView {

    override fun render(state: SelectProductWidgetState) {
        val command = RenderCommand(state)
        // The command is recorded before the early return, so a render made while no view is
        // attached still reaches the next one.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.render(state) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest render command of this type, so a reattached
     * view gets just the latest state.
     */
    inner class RenderCommand(val state: SelectProductWidgetState) :
        ViewCommand<StudentSelectProductView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StudentSelectProductView) {
            view.render(state)
        }
    }
}

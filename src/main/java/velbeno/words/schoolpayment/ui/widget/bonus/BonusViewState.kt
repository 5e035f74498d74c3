/*
 * Bonus-typed copy of the render view state: each render is queued as a command, keeping only the
 * latest, then sent to attached views.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `BonusView$$State` :
    MvpViewState<BonusView>(), BonusView {

    override fun render(state: BonusWidgetState) {
        val command = RenderCommand(state)
        viewCommands.beforeApply(command)

        // Without an attached view, the command waits in the queue until one attaches.
        if (hasNotView()) return

        views.forEach { it.render(state) }
        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val state: BonusWidgetState) :
        ViewCommand<BonusView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusView) {
            view.render(state)
        }
    }
    
}

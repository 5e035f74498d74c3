/*
 * Turns each PromocodeView call into a Moxy command with a tag and a state strategy, records it in
 * viewCommands and forwards it to every attached view. The recorded commands are replayed to a
 * view that attaches later, as each strategy allows. Both progress calls use the same tag,
 * "ProgressIndicator". showError uses OneExecutionStateStrategy, so it runs once and is not
 * replayed.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PromocodeView$$State` : MvpViewState<PromocodeView>(), PromocodeView {

    override fun render(state: PromocodeWidgetState) = apply(Command("render", AddToEndSingleStrategy::class.java) { it.render(state) })


    /**
     * Shares the "ProgressIndicator" tag with hideProgress.
     */
    override fun showProgress(key: String) =
        apply(Command("ProgressIndicator", AddToEndSingleTagStrategy::class.java) { it.showProgress(key) })

    override fun hideProgress(key: String) =
        apply(Command("ProgressIndicator", AddToEndSingleTagStrategy::class.java) { it.hideProgress(key) })

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) =
        apply(Command("showError", OneExecutionStateStrategy::class.java) { it.showError(tag, error, holder) })

    /**
     * beforeApply runs even when no view is attached, so the command is still stored and can be
     * replayed on attach. afterApply runs only after real delivery and lets the strategy drop a
     * command that must run just once.
     */
    private fun apply(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    inner class Command(
        tag: String,
        strategy: Class<out moxy.viewstate.strategy.StateStrategy>,
        private val call: (PromocodeView) -> Unit
    ) : ViewCommand<PromocodeView>(tag, strategy) {
        override fun apply(view: PromocodeView) = call(view)
    }
}

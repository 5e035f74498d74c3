/*
 * Passes showCompilations on to every attached view and records it for views that attach later.
 * beforeApply queues the command under AddToEndSingleStrategy, which drops any earlier
 * showCompilations, so a later view gets only the latest list, replayed through
 * ShowCompilationsCommand.apply.
 */
package velbeno.words.mywords.ui.shortcompilation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.mywords.data.model.Compilation

class `ShortCompilationsView$$State` : MvpViewState<ShortCompilationsView>(), ShortCompilationsView {
    override fun showCompilations(compilations: List<Compilation>) {
        val command = ShowCompilationsCommand(compilations)
        viewCommands.beforeApply(command)

        // The command was already queued above, so returning here with no view still leaves it to
        // be replayed on the next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCompilations(compilations)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCompilationsCommand(val compilations: List<Compilation>) :
        ViewCommand<ShortCompilationsView>("showCompilations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShortCompilationsView) {
            view.showCompilations(compilations)
        }
    }
}

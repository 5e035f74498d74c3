/*
 * Records each showWordset call as a command in the view-state queue and passes it on to every
 * attached view, so a view that attaches later gets the last wordset through ShowWordsetCommand.
 */
package velbeno.words.mywords.ui.offline

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.words_data.data.model.OfflineWordset

internal class `OfflineWordsetView$$State` : MvpViewState<OfflineWordsetView>(), OfflineWordsetView {
    override fun showWordset(wordset: OfflineWordset) {
        val command = ShowWordsetCommand(wordset)
        // The command is queued before the view check, so it is stored even while no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWordset(wordset)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWordsetCommand(val wordset: OfflineWordset) : ViewCommand<OfflineWordsetView>("showWordset", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OfflineWordsetView) {
            view.showWordset(wordset)
        }
    }
}

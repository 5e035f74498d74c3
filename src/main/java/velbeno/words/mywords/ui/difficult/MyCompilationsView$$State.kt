/*
 * Records showDifficultWordsCount for MyCompilationsView and forwards it to every attached view.
 * Under AddToEndSingleStrategy only the latest count is kept and replayed to a view that attaches
 * later.
 */
package velbeno.words.mywords.ui.difficult

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `MyCompilationsView$$State` : MvpViewState<MyCompilationsView>(), MyCompilationsView {
    override fun showDifficultWordsCount(count: Int) {
        val command = ShowDifficultWordsCountCommand(count)
        // Stored before the no-view check, so a count that arrives while the screen is detached is
        // still shown once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDifficultWordsCount(count)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDifficultWordsCountCommand(val count: Int) :
        ViewCommand<MyCompilationsView>("showDifficultWordsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyCompilationsView) {
            view.showDifficultWordsCount(count)
        }
    }
}

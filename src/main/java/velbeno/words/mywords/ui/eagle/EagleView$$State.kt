/*
 * Keeps the EagleWidget presenter's update calls for views attached now and later. Each call
 * becomes a command that is recorded before it is delivered, sent to every attached view, and then
 * marked as applied.
 */
package velbeno.words.mywords.ui.eagle

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.words_data.data.model.Level

class `EagleView$$State` : MvpViewState<EagleView>(), EagleView {
    override fun update(level: Level, learnedWords: Int) {
        val command = UpdateCommand(level, learnedWords)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued. Because of AddToEndSingle, only the
        // latest update waits for the next view.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.update(level, learnedWords)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateCommand(val level: Level, val learnedWords: Int) :
        ViewCommand<EagleView>("update", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EagleView) {
            view.update(level, learnedWords)
        }
    }
}

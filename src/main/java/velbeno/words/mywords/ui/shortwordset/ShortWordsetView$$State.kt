/*
 * Passes showTitle and showWords on to attached views and records them for replay. Each command
 * kind keeps only its latest call, so a view that attaches later gets the newest title and the
 * newest word list, in the order they were last issued.
 */
package velbeno.words.mywords.ui.shortwordset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.words_data.data.model.MeaningWord

class `ShortWordsetView$$State` : MvpViewState<ShortWordsetView>(), ShortWordsetView {
    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)
        // beforeApply has already queued the command, so returning here with no view still leaves
        // it to be replayed on the next attach.
        if (hasNotView()) return
        views.forEach { it.showTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun showWords(words: List<MeaningWord>) {
        val command = ShowWordsCommand(words)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWords(words) }
        viewCommands.afterApply(command)
    }

    inner class ShowTitleCommand(val title: String) :
        ViewCommand<ShortWordsetView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShortWordsetView) {
            view.showTitle(title)
        }
    }

    inner class ShowWordsCommand(val words: List<MeaningWord>) :
        ViewCommand<ShortWordsetView>("showWords", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShortWordsetView) {
            view.showWords(words)
        }
    }
}

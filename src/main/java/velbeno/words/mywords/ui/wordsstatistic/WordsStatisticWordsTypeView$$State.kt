/*
 * Records each showWords call as a command before forwarding it to the attached views, so a view
 * that attaches later still gets the latest list. The add-to-end-single strategy keeps only the
 * newest showWords command.
 */
package velbeno.words.mywords.ui.wordsstatistic

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.words_data.data.model.UserWordLocal

internal class `WordsStatisticWordsTypeView$$State` : MvpViewState<WordsStatisticWordsTypeView>(), WordsStatisticWordsTypeView {
    override fun showWords(words: List<UserWordLocal>) {
        val command = ShowWordsCommand(words)
        // Stored first so that a call made with no view attached is not lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWords(words)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWordsCommand(val words: List<UserWordLocal>) : ViewCommand<WordsStatisticWordsTypeView>("showWords", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordsStatisticWordsTypeView) {
            view.showWords(words)
        }
    }
}

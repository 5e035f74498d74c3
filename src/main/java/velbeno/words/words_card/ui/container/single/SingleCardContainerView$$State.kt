/*
 * Records every call to SingleCardContainerView as a command, so Moxy can replay the card's latest
 * state to a view that attaches later. Each method builds its command and hands it to viewCommands
 * before applying it. It then forwards the call to every attached view and reports the command
 * applied. The show commands for the word, status, content and card list use
 * AddToEndSingleStrategy, so only the last of each name is kept. showAddError uses
 * OneExecutionStateStrategy and runs once.
 */
package velbeno.words.words_card.ui.container.single

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.words_card.data.model.ui.CardListUIInfo
import velbeno.words.words_data.data.model.MeaningWord

class `SingleCardContainerView$$State` : MvpViewState<SingleCardContainerView>(), SingleCardContainerView {

    override fun showWord(word: MeaningWord) {
        val cmd = ShowWordCommand(word)
        // beforeApply stores the command by its strategy before any view is checked, so a call
        // made while no view is attached still reaches the next view.
        viewCommands.beforeApply(cmd)
        // With no view attached, the call ends here and afterApply is skipped; the stored command
        // waits for replay.
        if (hasNotView()) return
        views.forEach { it.showWord(word) }
        viewCommands.afterApply(cmd)
    }

    override fun showStatus(status: WordLearningStatus, inProgress: Boolean) {
        val cmd = ShowStatusCommand(status, inProgress)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showStatus(status, inProgress) }
        viewCommands.afterApply(cmd)
    }

    override fun showContent(items: List<Any>) {
        val cmd = ShowContentCommand(items)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showContent(items) }
        viewCommands.afterApply(cmd)
    }

    override fun showCardList(list: CardListUIInfo) {
        val cmd = ShowCardListCommand(list)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showCardList(list) }
        viewCommands.afterApply(cmd)
    }

    override fun showAddError(error: Throwable) {
        val cmd = ShowAddErrorCommand(error)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showAddError(error) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowWordCommand(val word: MeaningWord) :
        ViewCommand<SingleCardContainerView>("showWord", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleCardContainerView) = view.showWord(word)
    }

    inner class ShowStatusCommand(val status: WordLearningStatus, val inProgress: Boolean) :
        ViewCommand<SingleCardContainerView>("showStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleCardContainerView) = view.showStatus(status, inProgress)
    }

    inner class ShowContentCommand(val items: List<Any>) :
        ViewCommand<SingleCardContainerView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleCardContainerView) = view.showContent(items)
    }

    inner class ShowCardListCommand(val list: CardListUIInfo) :
        ViewCommand<SingleCardContainerView>("showCardList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleCardContainerView) = view.showCardList(list)
    }

    /**
     * OneExecutionStateStrategy shows the error once and does not replay it on re-attach, unlike
     * the four commands above.
     */
    inner class ShowAddErrorCommand(val error: Throwable) :
        ViewCommand<SingleCardContainerView>("showAddError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SingleCardContainerView) = view.showAddError(error)
    }
}

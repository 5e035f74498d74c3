/*
 * Sits between the vocabulary board presenter and WordsUsedView. Each call becomes a command that
 * is first recorded in viewCommands and then passed to every attached view; afterApply runs only
 * when at least one view is attached. Under AddToEndSingleStrategy only the latest command of each
 * kind is kept, so a view attached later gets the last title, user list and connection state
 * replayed.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import velbeno.words.punchsocial.data.firebase.RatingItem

class `WordsUsedView$$State` : MvpViewState<WordsUsedView>(), WordsUsedView {

    override fun showChatInfo(title: String) {
        val command = ShowChatInfoCommand(title)
        // Because the command is recorded before the early return, a call made while no view is
        // attached is still kept and replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showChatInfo(title) }
        viewCommands.afterApply(command)
    }

    override fun bindUsers(users: List<RatingItem>) {
        val command = BindUsersCommand(users)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindUsers(users) }
        viewCommands.afterApply(command)
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        val command = ShowWaitConnectionCommand(hasConnection)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWaitConnection(hasConnection) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the title, so the same call can be replayed on a view attached later.
     */
    inner class ShowChatInfoCommand(val title: String) : ViewCommand<WordsUsedView>("showChatInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordsUsedView) {
            view.showChatInfo(title)
        }
    }

    /**
     * Holds the list reference it was given, and hands that same list to each view it is replayed
     * on.
     */
    inner class BindUsersCommand(val users: List<RatingItem>) : ViewCommand<WordsUsedView>("bindUsers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordsUsedView) {
            view.bindUsers(users)
        }
    }

    /**
     * Keeps the last connection flag, so a reattached view shows the current wait state.
     */
    inner class ShowWaitConnectionCommand(val hasConnection: Boolean) : ViewCommand<WordsUsedView>("showWaitConnection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordsUsedView) {
            view.showWaitConnection(hasConnection)
        }
    }
}

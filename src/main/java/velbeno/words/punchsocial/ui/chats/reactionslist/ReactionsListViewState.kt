/*
 * View state that sits between the presenter and any attached ReactionsListView. Each method wraps
 * its arguments in a command and passes it to viewCommands.beforeApply, so the command's strategy
 * can record it. It then calls every attached view and finishes with afterApply. Recorded commands
 * are replayed to views that attach later, so a list bound while no view existed still appears.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper

class `ReactionsListView$$State` : MvpViewState<ReactionsListView>(),
    ReactionsListView {

    override fun bind(value: List<ReactionWrapper>) {
        val command = BindCommand(value)
        // beforeApply must come before the no-view check. Otherwise a call made while detached
        // would be lost for views that attach later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // Every attached view gets the same list. With none attached, the method has already
        // returned.
        views.forEach {
            it.bind(value)
        }
        // afterApply runs only after delivery, so it is skipped whenever no view was attached.
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.close()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: Exception, shouldBreakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, shouldBreakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(tag, error, shouldBreakHolder)
        }
        viewCommands.afterApply(command)
    }

    inner class BindCommand(
        val value: List<ReactionWrapper>
    ) : ViewCommand<ReactionsListView>("bind", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: ReactionsListView) {
            mvpView.bind(value)
        }
    }

    inner class CloseCommand : ViewCommand<ReactionsListView>(
        "close",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(mvpView: ReactionsListView) {
            mvpView.close()
        }
    }

    /**
     * Show and hide progress commands share the "ProgressIndicator" tag, whatever tag argument
     * they carry. The strategy therefore handles both under one key.
     */
    inner class ShowProgressCommand(
        val arg0: String
    ) : ViewCommand<ReactionsListView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(mvpView: ReactionsListView) {
            mvpView.showProgress(arg0)
        }
    }

    inner class HideProgressCommand(
        val arg0: String
    ) : ViewCommand<ReactionsListView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(mvpView: ReactionsListView) {
            mvpView.hideProgress(arg0)
        }
    }

    /**
     * OneExecutionStateStrategy applies an error once and then drops it from the queue, unlike the
     * other commands, which stay for replay.
     */
    inner class ShowErrorCommand(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) : ViewCommand<ReactionsListView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ReactionsListView) {
            mvpView.showError(arg0, arg1, arg2)
        }
    }
}

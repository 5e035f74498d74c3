/*
 * Sits between the presenter and the attached views. Each call is recorded as a command, passed to
 * every attached view, and kept so it can be replayed on views that attach later. Because every
 * command uses AddToEndSingleStrategy, the queue holds at most one command per method tag, and
 * that command is always the latest one.
 */
package velbeno.words.homework.ui.webhw

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `HomeWorkView$$State` : MvpViewState<HomeWorkView>(), HomeWorkView {

    override fun showError(throwable: Throwable) {
        val showErrorCommand = ShowErrorCommand(throwable)
        // The command is queued before the view check, so a view that attaches later still gets
        // the error replayed even if no view was attached at this moment.
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        for (view in views) view.showError(throwable)

        // This post-apply step for the strategy runs only when at least one view got the call.
        viewCommands.afterApply(showErrorCommand)
    }

    override fun hideError() {
        val hideErrorCommand = HideErrorCommand()
        viewCommands.beforeApply(hideErrorCommand)

        if (hasNotView()) return

        for (view in views) view.hideError()

        viewCommands.afterApply(hideErrorCommand)
    }

    override fun showContent(url: String) {
        val showContentCommand = ShowContentCommand(url)
        viewCommands.beforeApply(showContentCommand)

        if (hasNotView()) return

        for (view in views) view.showContent(url)

        viewCommands.afterApply(showContentCommand)
    }

    inner class ShowContentCommand internal constructor(@JvmField val url: String) :
        ViewCommand<HomeWorkView>("showContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkView) {
            view.showContent(url)
        }
    }

    inner class HideErrorCommand internal constructor() : ViewCommand<HomeWorkView>(
        "hideError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand internal constructor(@JvmField val throwable: Throwable) :
        ViewCommand<HomeWorkView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkView) {
            view.showError(throwable)
        }
    }

}

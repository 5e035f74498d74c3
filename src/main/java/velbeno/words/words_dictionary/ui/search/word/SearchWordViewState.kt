/*
 * Implements SearchWordView as a Moxy view state between presenter and views. Each call wraps its
 * arguments in a command and queues it by that command's strategy. It then forwards the call to
 * every attached view and lets the strategy prune the queue. Commands left in the queue are
 * replayed on views that attach later.
 */
package velbeno.words.words_dictionary.ui.search.word

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.words_dictionary.ui.search.SearchView

class `SearchWordView$$State` : MvpViewState<SearchWordView>(), SearchWordView {

    override fun onSearchChanged(text: String) {
        val cmd = OnSearchChangedCommand(text)
        // Queuing happens before the view check, so the text is kept for replay even when no view
        // is attached.
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        views.forEach { it.onSearchChanged(text) }
        viewCommands.afterApply(cmd)
    }

    override fun error(exception: Exception) {
        val cmd = ErrorCommand(exception)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        views.forEach { it.error(exception) }
        // With the one-execution strategy this removes the error from the queue once it has been
        // shown, so it is not replayed.
        viewCommands.afterApply(cmd)
    }

    override fun render(state: SearchView.State) {
        val cmd = RenderCommand(state)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        views.forEach { it.render(state) }
        viewCommands.afterApply(cmd)
    }

    inner class RenderCommand(
        val state: SearchView.State
    ) : ViewCommand<SearchWordView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchWordView) {
            view.render(state)
        }
    }

    inner class ErrorCommand(val exception: Exception) : ViewCommand<SearchWordView>("error", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchWordView) {
            view.error(exception)
        }
    }

    inner class OnSearchChangedCommand(
        val text: String
    ) : ViewCommand<SearchWordView>("onSearchChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchWordView) {
            view.onSearchChanged(text)
        }
    }
}

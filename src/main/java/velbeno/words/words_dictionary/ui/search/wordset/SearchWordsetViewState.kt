/*
 * The Moxy view state for SearchWordsetView. Each call is wrapped in a command and recorded by
 * beforeApply. The command is applied to every attached view, then given to afterApply. With no
 * view attached, the command is only recorded, and a view that attaches later gets it by replay.
 * Both commands use AddToEndSingleStrategy, so a new one drops the earlier command of its kind.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.words_dictionary.ui.search.SearchView

// Moxy locates the view state by this exact class name.
open class `SearchWordsetView$$State` : MvpViewState<SearchWordsetView>(), SearchWordsetView {

    override fun onSearchChanged(text: String) {
        val command = OnSearchChangedCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return

        for (view in views) {
            view.onSearchChanged(text)
        }

        viewCommands.afterApply(command)
    }

    override fun render(state: SearchView.State) {
        val command = RenderCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return

        for (view in views) {
            view.render(state)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSearchChangedCommand(val text: String) :
        ViewCommand<SearchWordsetView>("onSearchChanged", AddToEndSingleStrategy::class.java) {
        /**
         * Replay calls apply to bring a newly attached view up to date.
         */
        override fun apply(view: SearchWordsetView) = view.onSearchChanged(text)
    }

    inner class RenderCommand(val state: SearchView.State) :
        ViewCommand<SearchWordsetView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchWordsetView) = view.render(state)
    }
}

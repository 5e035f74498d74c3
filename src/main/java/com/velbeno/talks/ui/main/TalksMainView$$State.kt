/*
 * Sits between TalksMainPresenter and its views. Each call becomes a command that is first
 * recorded in viewCommands and then applied to every attached view, so a view that attaches later
 * has the kept commands replayed. The strategy of each command decides what stays in the queue.
 */
package com.velbeno.talks.ui.main

import com.velbeno.talks.ui.showcase.TalksToolbarState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `TalksMainView$$State` : MvpViewState<TalksMainView>(), TalksMainView {

    /**
     * beforeApply runs before the no-view check, so the command is recorded even when no view is
     * attached; afterApply runs only after the views have received it.
     */
    override fun showUsername(username: String) {
        val command = ShowUsernameCommand(username)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUsername(username) }
        viewCommands.afterApply(command)
    }

    override fun renderToolbar(state: TalksToolbarState) {
        val command = RenderToolbarCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderToolbar(state) }
        viewCommands.afterApply(command)
    }

    override fun render(data: TalksMainView.State) {
        val command = RenderCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.render(data) }
        viewCommands.afterApply(command)
    }

    override fun showToast(message: Int) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToast(message) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(tag, error, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a view that attaches
     * later gets only the last username, toolbar state or render state.
     */
    inner class ShowUsernameCommand(val username: String) :
        ViewCommand<TalksMainView>("showUsername", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.showUsername(username)
    }

    inner class RenderToolbarCommand(val state: TalksToolbarState) :
        ViewCommand<TalksMainView>("renderToolbar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.renderToolbar(state)
    }

    inner class RenderCommand(val data: TalksMainView.State) :
        ViewCommand<TalksMainView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.render(data)
    }

    /**
     * OneExecutionStateStrategy drops the toast after it is shown once. With no view attached, the
     * toast waits for the next view and is not repeated on later ones.
     */
    inner class ShowToastCommand(val message: Int) :
        ViewCommand<TalksMainView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.showToast(message)
    }

    /**
     * Show and hide share the tag ProgressIndicator and their own strategy,
     * AddToEndSingleTagStrategy, whereas the other commands use their method names as tags.
     */
    inner class ShowProgressCommand(@JvmField val tag: String) :
        ViewCommand<TalksMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.showProgress(tag)
    }

    inner class HideProgressCommand(@JvmField val tag: String) :
        ViewCommand<TalksMainView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.hideProgress(tag)
    }

    /**
     * Like the toast, an error is delivered once, and the exception and ShouldBreakHolder reach
     * the view as they were passed.
     */
    inner class ShowErrorCommand(@JvmField val tag: String, val error: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<TalksMainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksMainView) = view.showError(tag, error, holder)
    }
}

/*
 * Moxy view state for FeedBlockView. Each method wraps its arguments in a command and hands it to
 * viewCommands, whose strategy decides whether to store it for views attached later. It then
 * forwards the call to every attached view and reports the command as applied. bindValues keeps
 * only the latest list, showMessage is never stored, and showError is kept until delivered once.
 * Showing and hiding progress share one tag under a custom strategy.
 */
package velbeno.words.feed.ui.feedblock

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `FeedBlockView$$State` : MvpViewState<FeedBlockView>(), FeedBlockView {
    override fun bindValues(list: List<Any>) {
        val command = BindValuesCommand(list)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so a stored command waits to be replayed
        // when a view attaches.
        if (hasNotView()) return

        // Each currently attached view receives the same call.
        views.forEach {
            it.bindValues(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(textId: Int) {
        val command = ShowMessageCommand(textId)
        viewCommands.beforeApply(command)

        // A message sent while no view is attached is lost, since SkipStrategy does not store it.
        if (hasNotView()) return

        views.forEach {
            it.showMessage(textId)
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

    override fun showError(tag: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(tag, exception, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error queued until a view receives it once, then removes
     * it, so it is not shown again after recreation.
     */
    inner class ShowErrorCommand(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) : ViewCommand<FeedBlockView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FeedBlockView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Hide and show use the same tag "ProgressIndicator" and the same custom strategy class, which
     * receives that tag.
     */
    inner class HideProgressCommand(
        val arg0: String
    ) : ViewCommand<FeedBlockView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: FeedBlockView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(
        val arg0: String
    ) : ViewCommand<FeedBlockView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: FeedBlockView) {
            view.showProgress(arg0)
        }
    }

    /**
     * SkipStrategy delivers only to views attached at call time.
     */
    inner class ShowMessageCommand(
        val textId: Int,
    ) : ViewCommand<FeedBlockView>(
        "showMessage",
        SkipStrategy::class.java,
    ) {
        override fun apply(view: FeedBlockView) {
            view.showMessage(textId)
        }
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued bindValues, so a reattached view gets
     * only the newest list.
     */
    inner class BindValuesCommand(
        val list: List<Any>,
    ) : ViewCommand<FeedBlockView>(
        "bindValues",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedBlockView) {
            view.bindValues(list)
        }
    }
}

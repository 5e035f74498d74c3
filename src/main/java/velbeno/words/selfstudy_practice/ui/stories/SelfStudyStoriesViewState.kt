/*
 * Moxy view state for the stories view. Each call is turned into a command and queued, then sent
 * to all attached views. Commands stay queued with no view attached and replay on reattach.
 */
package velbeno.words.selfstudy_practice.ui.stories

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `SelfStudyStoriesView$$State` : MvpViewState<SelfStudyStoriesView>(), SelfStudyStoriesView {

    /**
     * The command goes into the queue through beforeApply before the no-view check, so even with
     * no view attached the call is kept for replay. afterApply runs only when at least one view
     * got the call.
     */
    override fun render(categories: List<Any?>) {
        val command = RenderCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.render(categories) }
        viewCommands.afterApply(command)
    }

    /**
     * This command uses OneExecutionStateStrategy, so after it runs it is not kept for replay.
     */
    override fun showError(tag: String, throwable: Exception, breakHolder: ShouldBreakHolder) {
        val command = ShowError1Command(tag, throwable, breakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(tag, throwable, breakHolder) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress both use the "ProgressIndicator" tag with the core
     * AddToEndSingleTagStrategy, so the newest progress call replaces the older one.
     */
    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(@JvmField val arg0: String, @JvmField val arg1: Exception, @JvmField val arg2: ShouldBreakHolder) :
            ViewCommand<SelfStudyStoriesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelfStudyStoriesView) {
            view.showError(this.arg0, this.arg1, this.arg2)
        }
    }

    inner class HideProgressCommand(@JvmField val arg0: String) : ViewCommand<SelfStudyStoriesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyStoriesView) {
            view.hideProgress(this.arg0)
        }
    }

    inner class ShowProgressCommand(@JvmField val arg0: String) : ViewCommand<SelfStudyStoriesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyStoriesView) {
            view.showProgress(this.arg0)
        }
    }

    /**
     * This command shares the "render" tag with RenderCommand, so the error and the list replace
     * each other in the queue.
     */
    inner class ShowErrorCommand(@JvmField val throwable: Throwable) : ViewCommand<SelfStudyStoriesView>("render", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyStoriesView) {
            view.showError(this.throwable)
        }
    }

    /**
     * A view that reattaches gets this command again with the same categories list.
     */
    inner class RenderCommand(@JvmField val categories: List<Any?>) : ViewCommand<SelfStudyStoriesView>("render", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyStoriesView) {
            view.render(categories)
        }
    }
}

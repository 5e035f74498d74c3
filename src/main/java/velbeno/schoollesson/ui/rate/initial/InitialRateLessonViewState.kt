/*
 * Records view calls as commands so they can be applied to attached views. Each override builds a
 * command and registers it with viewCommands.beforeApply. It stops if no view is attached;
 * otherwise it calls every attached view and then reports afterApply.
 */
package velbeno.schoollesson.ui.rate.initial

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `InitialRateLessonView$$State` : MvpViewState<InitialRateLessonView>(), InitialRateLessonView
{
    override fun showProgress(tag: String)
    {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        // The command is already registered with viewCommands at this point, so whether it reaches
        // a view that attaches later depends on its strategy.
        if (hasNotView()) return

        for (view in views) { view.showProgress(tag) }

        viewCommands.afterApply(command)
    }
    // Show and hide commands share the ProgressIndicator tag and the same strategy class, so that
    // strategy handles both kinds under one tag.
    inner class ShowProgressCommand constructor(@JvmField val arg0: String)
        : ViewCommand<InitialRateLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java)
    {
        override fun apply(view: InitialRateLessonView) {view.showProgress(arg0)}
    }

    override fun hideProgress(tag: String)
    {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.hideProgress(tag) }

        viewCommands.afterApply(command)
    }
    inner class HideProgressCommand constructor(@JvmField val arg0: String)
        : ViewCommand<InitialRateLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java)
    {
        override fun apply(view: InitialRateLessonView) {view.hideProgress(arg0)}
    }

    override fun showError(text: String, error: Exception, holder: ShouldBreakHolder)
    {
        val command = ShowErrorCommand(text, error, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showError(text, error, holder) }

        viewCommands.afterApply(command)
    }
    // Uses OneExecutionStateStrategy, so an error is applied once rather than replayed each time a
    // view reattaches.
    inner class ShowErrorCommand constructor(
            @JvmField val arg0: String,
            @JvmField val arg1: Exception,
            @JvmField val arg2: ShouldBreakHolder
    ) : ViewCommand<InitialRateLessonView>("showError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: InitialRateLessonView) {view.showError(arg0, arg1, arg2)}
    }
}

/*
 * Implements the practices view as a Moxy view state. Each method wraps its arguments in a
 * command, hands it to the command queue, forwards the call to every attached view, and then lets
 * the queue finish the command. Commands left in the queue are replayed through apply to views
 * that attach later. Render and the one-argument showError share one tag, the progress pair shares
 * another, and the three-argument showError runs once.
 */
package velbeno.words.selfstudy_practice.ui.practices

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `SelfStudyPracticesView$$State` : MvpViewState<SelfStudyPracticesView>(), SelfStudyPracticesView {
    override fun render(list: List<Any>) {
        val controller = RenderCommand(list)
        // The command is queued by its strategy before the view check, so calls made while no view
        // is attached are still kept.
        viewCommands.beforeApply(controller)

        // With no views this returns before afterApply, and the queued command waits for the next
        // attached view.
        if (hasNotView()) return

        for (view in views) {
            view.render(list)
        }

        viewCommands.afterApply(controller)
    }

    override fun showError(e: Throwable) {
        val controller = ShowErrorCommand(e)
        viewCommands.beforeApply(controller)

        if (hasNotView()) return

        for (view in views) {
            view.showError(e)
        }

        viewCommands.afterApply(controller)
    }

    override fun showProgress(s: String) {
        val controller = ShowProgressCommand(s)
        viewCommands.beforeApply(controller)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(s)
        }

        viewCommands.afterApply(controller)
    }

    override fun hideProgress(s: String) {
        val controller = HideProgressCommand(s)
        viewCommands.beforeApply(controller)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(s)
        }

        viewCommands.afterApply(controller)
    }

    override fun showError(s: String, e: Exception, holder: ShouldBreakHolder) {
        val controller = ShowError1Command(s, e, holder)
        viewCommands.beforeApply(controller)

        if (hasNotView()) return

        for (view in views) {
            view.showError(s, e, holder)
        }

        viewCommands.afterApply(controller)
    }

    inner class RenderCommand(val categories: List<Any>) : ViewCommand<SelfStudyPracticesView>("render", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SelfStudyPracticesView) {
            view.render(categories)
        }
    }

    /**
     * Under Moxy's AddToEndSingleTagStrategy the shared "render" tag means a new error removes a
     * queued list, and a new list removes a queued error.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SelfStudyPracticesView>("render", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SelfStudyPracticesView) {
            view.showError(throwable)
        }
    }

    inner class ShowProgressCommand(val arg0: String) : ViewCommand<SelfStudyPracticesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SelfStudyPracticesView) {
            view.showProgress(arg0)
        }
    }

    inner class HideProgressCommand(val arg0: String) : ViewCommand<SelfStudyPracticesView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SelfStudyPracticesView) {
            view.hideProgress(arg0)
        }
    }

    /**
     * With OneExecutionStateStrategy, afterApply removes this command once it has been delivered,
     * so a reattached view does not see the error again.
     */
    inner class ShowError1Command(val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder) : ViewCommand<SelfStudyPracticesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelfStudyPracticesView) {
            view.showError(arg0, arg1, arg2)
        }
    }
}

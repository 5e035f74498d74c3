/*
 * Moxy view state for AppActivityView. The presenter calls these methods as if on a view. Each
 * wraps its argument in a command, forwards the call to every attached view and lets the command's
 * strategy decide what a view attaching later receives.
 */
package velbeno.words.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every method first hands its command to viewCommands.beforeApply, so the strategy stores it even
 * when no view is attached; with views, afterApply drops it, as OneExecutionStateStrategy does.
 */
open class `AppActivityView$$State` : MvpViewState<AppActivityView>(), AppActivityView {

    override fun showToast(text: Int) {
        val command = ShowToastCommand(text)
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the command stays stored;
        // a view attaching later gets it through the command's apply.
        if (hasNotView()) return
        views.forEach {
            it.showToast(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showSnack(text: Int) {
        val command = ShowSnackCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSnack(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showSnackString(text: String) {
        val command = ShowSnackStringCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSnackString(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its argument in a public JvmField so apply can repeat the same call on a
     * view; the first constructor argument is the command's tag.
     */
    open inner class ShowToastCommand internal constructor(@JvmField val text: Int) :
            ViewCommand<AppActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppActivityView) {
            view.showToast(text)
        }
    }

    open inner class ShowSnackCommand internal constructor(@JvmField val text: Int) :
            ViewCommand<AppActivityView>("showSnack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppActivityView) {
            view.showSnack(text)
        }
    }

    open inner class ShowSnackStringCommand internal constructor(@JvmField val text: String) :
            ViewCommand<AppActivityView>("showSnackString", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppActivityView) {
            view.showSnackString(text)
        }
    }
}

/*
 * Moxy view state for TabMainFlowView. Each method wraps its arguments in a command and hands it
 * to viewCommands.beforeApply. It then forwards the call to every attached view and calls
 * afterApply; with no view it stops after beforeApply. The strategy named in each command decides
 * what a view attaching later gets back.
 */
package velbeno.words.ui.main.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.appcommon.ui.maintab.BadgeState
import velbeno.words.appcommon.ui.maintab.TabValue
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Implements TabMainFlowView itself, so the presenter calls it exactly as it would call a view.
 */
open class `TabMainFlowView$$State` : MvpViewState<TabMainFlowView>(), TabMainFlowView {

    /**
     * setTabs, showProgress and hideProgress use the project's AddToEndSingleTagStrategy.
     * changeBadgeState uses Moxy's AddToEndStrategy, and every other command uses
     * OneExecutionStateStrategy.
     */
    override fun setTabs(tab: Map<Int, TabValue>) {
        val command = SetTabsCommand(tab)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTabs(tab) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every badge command and never removes one. Say three changes for
     * one menu item arrive while no view is attached: COUNTER with 2, COUNTER with 5, then GONE.
     * All three are replayed in that order, and the last one applied is GONE.
     */
    override fun changeBadgeState(state: BadgeState, menuItemId: Int, count: Int) {
        val command = ChangeBadgeStateCommand(state, menuItemId, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeBadgeState(state, menuItemId, count) }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress both tag their commands ProgressIndicator, whatever the key;
     * the other commands are tagged with their method names.
     */
    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(key) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(key) }
        viewCommands.afterApply(command)
    }

    /**
     * The exception, requestId and shouldBreakHolder reach each view exactly as the caller passed
     * them; nothing is logged or filtered here.
     */
    override fun showError(requestId: String, exception: Exception, shouldBreakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(requestId, exception, shouldBreakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(requestId, exception, shouldBreakHolder) }
        viewCommands.afterApply(command)
    }

    override fun showGoogleApiErrorDialog(resultCode: Int) {
        val command = ShowGoogleApiErrorDialogCommand(resultCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGoogleApiErrorDialog(resultCode) }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, yet each call builds its own command. Two calls made while detached stay
     * queued as two commands, and both reach the next view on replay.
     */
    override fun startLockService() {
        val command = StartLockServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startLockService() }
        viewCommands.afterApply(command)
    }

    /**
     * text, action and show reach every attached view unchanged, one view after another in the
     * order of views.
     */
    override fun showActionableSnack(text: String, action: String, show: Boolean) {
        val command = ShowActionableSnackCommand(text, action, show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showActionableSnack(text, action, show) }
        viewCommands.afterApply(command)
    }

    override fun showAnswersSavedRemote() {
        val command = ShowAnswersSavedRemoteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAnswersSavedRemote() }
        viewCommands.afterApply(command)
    }

    open inner class SetTabsCommand internal constructor(@JvmField val tab: Map<Int, TabValue>) :
            ViewCommand<TabMainFlowView>("setTabs", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.setTabs(tab)
        }
    }

    open inner class ChangeBadgeStateCommand internal constructor(@JvmField val state: BadgeState, @JvmField val menuItemId: Int, @JvmField val count: Int) :
            ViewCommand<TabMainFlowView>("changeBadgeState", AddToEndStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.changeBadgeState(state, menuItemId, count)
        }
    }

    open inner class ShowProgressCommand internal constructor(@JvmField val key: String) :
            ViewCommand<TabMainFlowView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.showProgress(key)
        }
    }

    open inner class HideProgressCommand internal constructor(@JvmField val key: String) :
            ViewCommand<TabMainFlowView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.hideProgress(key)
        }
    }

    /**
     * Under OneExecutionStateStrategy, an error raised while no view is attached still reaches the
     * next view once and is then dropped.
     */
    open inner class ShowErrorCommand internal constructor(@JvmField val requestId: String, @JvmField val exception: Exception, @JvmField val shouldBreakHolder: ShouldBreakHolder) :
            ViewCommand<TabMainFlowView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.showError(requestId, exception, shouldBreakHolder)
        }
    }

    open inner class ShowGoogleApiErrorDialogCommand internal constructor(@JvmField val resultCode: Int) :
            ViewCommand<TabMainFlowView>("showGoogleApiErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.showGoogleApiErrorDialog(resultCode)
        }
    }

    open inner class StartLockServiceCommand internal constructor() :
            ViewCommand<TabMainFlowView>("startLockService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.startLockService()
        }
    }

    open inner class ShowActionableSnackCommand internal constructor(@JvmField val text: String, @JvmField val action: String, @JvmField val show: Boolean) :
            ViewCommand<TabMainFlowView>("showActionableSnack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.showActionableSnack(text, action, show)
        }
    }

    open inner class ShowAnswersSavedRemoteCommand internal constructor() :
            ViewCommand<TabMainFlowView>("showAnswersSavedRemote", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TabMainFlowView) {
            view.showAnswersSavedRemote()
        }
    }
}

/*
 * Stands between the presenter and its views: each view method wraps its arguments in a command,
 * lets viewCommands record it according to the command's strategy, and calls any attached views
 * directly. When no view is attached the command stays only in the recorded queue, which Moxy
 * replays to views that attach later. Show and hide progress share the ProgressIndicator tag,
 * while the other commands are tagged with their method name.
 */
package velbeno.words.appcommon.ui.maintab

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `BaseTabMainFlowView$$State` : MvpViewState<BaseTabMainFlowView>(), BaseTabMainFlowView {

    inner class SetTabsCommand(val tab: Map<Int, TabValue>)
        : ViewCommand<BaseTabMainFlowView>("setTabs", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: BaseTabMainFlowView) {
            view.setTabs(tab)
        }
    }

    /**
     * AddToEndStrategy keeps every badge change, so a reattached view replays them in order and
     * ends with the latest state for each item.
     */
    inner class ChangeBadgeStateCommand(
        val state: BadgeState,
        val menuItemId: Int,
        val count: Int
    ) : ViewCommand<BaseTabMainFlowView>("changeBadgeState", AddToEndStrategy::class.java) {

        override fun apply(view: BaseTabMainFlowView) {
            view.changeBadgeState(state, menuItemId, count)
        }
    }

    /**
     * Same tag as HideProgressCommand, so both fall under one tag for their strategy.
     */
    inner class ShowProgressCommand(@JvmField val tag: String)
        : ViewCommand<BaseTabMainFlowView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: BaseTabMainFlowView) {
            view.showProgress(tag)
        }
    }

    inner class HideProgressCommand(@JvmField val tag: String)
        : ViewCommand<BaseTabMainFlowView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: BaseTabMainFlowView) {
            view.hideProgress(tag)
        }
    }

    /**
     * OneExecutionStateStrategy delivers an error once and then drops it, so a recreated view does
     * not show it again.
     */
    inner class ShowErrorCommand(@JvmField val tag: String,
                                 val exception: Exception,
                                 val holder: ShouldBreakHolder)
        : ViewCommand<BaseTabMainFlowView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseTabMainFlowView) {
            view.showError(tag, exception, holder)
        }
    }

    /**
     * beforeApply runs before the hasNotView check so the command is recorded even with no view;
     * afterApply runs only after a real delivery, letting the strategy drop commands it keeps for
     * a single run.
     */
    override fun setTabs(map: Map<Int, TabValue>) {
        val command = SetTabsCommand(map)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setTabs(map) }

        viewCommands.afterApply(command)
    }

    override fun changeBadgeState(state: BadgeState, menuItemId: Int, count: Int) {
        val command = ChangeBadgeStateCommand(state, menuItemId, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.changeBadgeState(state, menuItemId, count) }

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

    override fun showError(requestId: String, exception: Exception, shouldBreakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(requestId, exception, shouldBreakHolder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(requestId, exception, shouldBreakHolder) }

        viewCommands.afterApply(command)
    }

}

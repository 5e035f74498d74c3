/*
 * Implements the tab view as a Moxy view state that sits between the presenter and the attached
 * views. Each call is wrapped in a command and passed to viewCommands.beforeApply. Only if at
 * least one view is attached is the call then forwarded to each view and reported through
 * afterApply. The saved commands let a view that attaches later receive the current state, and
 * each command's tag and strategy decide what is kept.
 */
package velbeno.words.ui.personal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.fullscreenerror.DataState
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PersonalAccountTabView$$State` : MvpViewState<PersonalAccountTabView>(), PersonalAccountTabView {
    override fun bindHeader(userInfo: String) {
        val command = BindHeaderCommand(userInfo)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and can be replayed once one attaches.
        viewCommands.beforeApply(command)
        // With no attached view the call ends here and afterApply is skipped, because nothing was
        // delivered.
        if (hasNotView()) {
            return
        }
        views.forEach { it.bindHeader(userInfo) }
        // afterApply comes after delivery so the strategy can act on a command the views have
        // already received.
        viewCommands.afterApply(command)
    }

    inner class BindHeaderCommand(val userInfo: String
    ) : ViewCommand<PersonalAccountTabView>(
        "bindHeader", AddToEndSingleTagStrategy::class.java) {
        /**
         * apply is used when saved commands are replayed to a view; the !! throws if a null view
         * is passed.
         */
        override fun apply(view: PersonalAccountTabView?) = view!!.bindHeader(userInfo)
    }

    override fun bindValues(values: List<Any>) {
        val command = BindValuesCommand(values)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindValues(values) }
        viewCommands.afterApply(command)
    }

    inner class BindValuesCommand(val values: List<Any>) : ViewCommand<PersonalAccountTabView>(
        "bindValues", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalAccountTabView?) = view!!.bindValues(values)
    }

    override fun renderLoader(state: DataState) {
        val command = RenderLoaderCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.renderLoader(state) }
        viewCommands.afterApply(command)
    }

    inner class RenderLoaderCommand(val state: DataState) : ViewCommand<PersonalAccountTabView>(
        "renderLoader", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalAccountTabView?) = view!!.renderLoader(state)
    }

    /**
     * The variant argument is stored in the command's message field and passed back unchanged on
     * replay.
     */
    override fun showProgress(variant: String) {
        val command = ShowProgressCommand(variant)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(variant) }
        viewCommands.afterApply(command)
    }
    /**
     * Show and hide progress both use the tag "ProgressIndicator", so the tag strategy handles
     * them as one group rather than as two separate methods.
     */
    inner class ShowProgressCommand(val message: String) : ViewCommand<PersonalAccountTabView>(
        "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalAccountTabView?) = view!!.showProgress(message)

    }

    override fun hideProgress(variant: String) {
        val command = HideProgressCommand(variant)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(variant) }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val message: String) : ViewCommand<PersonalAccountTabView>(
        "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PersonalAccountTabView?) = view!!.hideProgress(message)
    }

    override fun showError(variant: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(variant, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(variant, e, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * Errors use OneExecutionStateStrategy, which delivers the command once and does not keep it
     * for views that attach later.
     */
    inner class ShowErrorCommand(val message: String, val error: Exception, val holder: ShouldBreakHolder
    ) : ViewCommand<PersonalAccountTabView>(
        "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalAccountTabView?) = view!!.showError(message, error, holder)
    }
}

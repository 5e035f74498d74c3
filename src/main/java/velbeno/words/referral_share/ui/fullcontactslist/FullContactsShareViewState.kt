/*
 * Records each call made on the full contact-sharing view as a command in Moxy's command queue,
 * and forwards it to every attached view. A view that attaches later gets the kept commands
 * replayed. Each method builds its command, passes it to beforeApply, calls the same method on
 * each view, and then passes it to afterApply. The strategy class given to each command decides
 * which earlier commands are dropped. The progress commands use a class of that name from the core
 * progress package rather than Moxy's.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.referral_share.data.models.ShareContactItem

class `FullContactsShareView$$State` : MvpViewState<FullContactsShareView>(), FullContactsShareView {

    /**
     * The command is queued before the attached-view check, so a bind made with no view attached
     * is still stored. Under the "bind" tag only the newest list stays queued: for example, binds
     * of 3 and then 5 items leave only the 5-item command.
     */
    override fun bind(items: List<ShareContactItem>) {
        val command = BindCommand(items)
        viewCommands.beforeApply(command)

        // With no view attached, the loop and afterApply are skipped, and the stored command is
        // applied once a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bind(items)
        }

        viewCommands.afterApply(command)
    }

    override fun requestSearchInput() {
        val command = RequestSearchInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.requestSearchInput()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSearchInput() {
        val command = HideSearchInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideSearchInput()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(progressTag: String) {
        val command = ShowProgressCommand(progressTag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progressTag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(progressTag: String) {
        val command = HideProgressCommand(progressTag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(progressTag)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String?, t: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, t, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message, t, holder)
        }

        viewCommands.afterApply(command)
    }

    inner class BindCommand(val value: List<ShareContactItem>) : ViewCommand<FullContactsShareView>("bind", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.bind(value)
        }
    }

    inner class RequestSearchInputCommand() : ViewCommand<FullContactsShareView>("search", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.requestSearchInput()
        }
    }

    inner class HideSearchInputCommand() : ViewCommand<FullContactsShareView>("search", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.hideSearchInput()
        }
    }

    /**
     * Show and hide share the "ProgressIndicator" tag and use the core progress package's
     * AddToEndSingleTagStrategy, so how they replace each other is decided by that class.
     */
    inner class ShowProgressCommand(val progressTag: String) : ViewCommand<FullContactsShareView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.showProgress(progressTag)
        }
    }

    inner class HideProgressCommand(val progressTag: String) : ViewCommand<FullContactsShareView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.hideProgress(progressTag)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply. An error therefore reaches the
     * views attached at that moment once, and it is replayed later only if it was raised while no
     * view was attached.
     */
    inner class ShowErrorCommand(val message: String?, val t: Exception, val holder: ShouldBreakHolder) : ViewCommand<FullContactsShareView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullContactsShareView) {
            view.showError(message, t, holder)
        }
    }
}

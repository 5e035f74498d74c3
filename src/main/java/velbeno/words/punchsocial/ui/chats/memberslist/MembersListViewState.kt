/*
 * Moxy view state for MembersListView. Each view method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, so the strategy can store it for views that attach later.
 * The call is then forwarded to every attached view, and afterApply runs last. With no view
 * attached, the method returns right after beforeApply, so the command lives only in the queue
 * until a view attaches and it is replayed through apply. Each inner command replays exactly one
 * view method.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.model.MembersWrapper

open class `MembersListView$$State` : MvpViewState<MembersListView>(), MembersListView{
    /**
     * The tag "showChatInfo" matches the one on MembersListView.showChatInfo, so both name the
     * same kind of command.
     */
    open inner class ShowChatInfoCommand(val title: String) : ViewCommand<MembersListView>("showChatInfo", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MembersListView) {

            view.showChatInfo(title)
        }
    }

    open inner class ShowOnlineMembersCommand(val count : Int) : ViewCommand<MembersListView>("showOnlineMembers", AddToEndSingleTagStrategy::class.java){

            override fun apply(view: MembersListView) {
                view.showOnlineMembers(count)
            }
        }

    override fun showChatInfo(title: String) {
        val command = ShowChatInfoCommand(title)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the strategy's after-apply step runs only when a
        // view actually got the call.
        if (hasNotView()) return

        views.forEach { it.showChatInfo(title) }

        viewCommands.afterApply(command)
    }

    override fun showOnlineMembers(count : Int) {
        val command = ShowOnlineMembersCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showOnlineMembers(count) }

        viewCommands.afterApply(command)
    }


    /**
     * Carries the whole MembersWrapper, so a replay rebinds the full member list, not just the
     * changes.
     */
    open inner class BindUsersCommand(val users: MembersWrapper) : ViewCommand<MembersListView>("bindUsers", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: MembersListView) {
            view.bindUsers(users)
        }

    }

    /**
     * Show and hide share the tag "ProgressIndicator", so the strategy treats them as one kind of
     * command rather than as two separate queues.
     */
    open inner class ShowProgressCommand(private val tag: String) : ViewCommand<MembersListView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: MembersListView) {
            view.showProgress(tag)
        }

    }

    open inner class HideProgressCommand(private val tag: String) : ViewCommand<MembersListView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: MembersListView) {
            view.hideProgress(tag)
        }

    }

    /**
     * OneExecutionStateStrategy runs the command once and then drops it, so an error is not shown
     * again on every re-attach.
     */
    open inner class ShowErrorCommand(private val tag: String, val error: Exception, val holder: ShouldBreakHolder) : ViewCommand<MembersListView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: MembersListView) {
            view.showError(tag, error, holder)
        }

    }

    /**
     * Kept under the tag "WaitConnection" for replay, so a newly attached view learns whether the
     * connection wait is showing.
     */
    open inner class ShowWaitConnectionCommand(val show: Boolean) : ViewCommand<MembersListView>("WaitConnection", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: MembersListView) {
            view.showWaitConnection(show)
        }

    }

    override fun bindUsers(users: MembersWrapper) {
        val command = BindUsersCommand(users)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.bindUsers(users) }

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

    /**
     * The same flow applies here. Under OneExecutionStateStrategy, a command queued while no view
     * is attached is delivered once to the next view that attaches.
     */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(tag, error, holder) }

        viewCommands.afterApply(command)
    }

    override fun showWaitConnection(show: Boolean) {
        val command = ShowWaitConnectionCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showWaitConnection(show) }

        viewCommands.afterApply(command)
    }


}

/*
 * Wraps SingleUserChatView for Moxy. Each view method builds a ViewCommand and lets the command
 * queue apply its strategy. It then forwards the call to every attached view and lets the strategy
 * act again after execution. The strategy decides what views that attach later receive.
 * SkipStrategy commands are never stored, so they reach only views attached at call time.
 * OneExecutionStateStrategy commands wait until a view has run them once and are then removed. The
 * remaining commands go to AddToEndSingleTagStrategy under their tag. A new view method needs both
 * an override here and a matching command class.
 */
package velbeno.words.messenger.ui.singleuserchat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.commonchat.MsgActionDialogSettings

open class `SingleUserChatView$$State` :
        MvpViewState<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>(),
        velbeno.words.messenger.ui.singleuserchat.SingleUserChatView {

    override fun showTyping(showTyping: Boolean) {
        val command = ShowTypingCommand(showTyping)
        // beforeApply runs before the no-view check, so the strategy sees the command even when no
        // view is attached.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here; afterApply is skipped and only what
        // beforeApply recorded remains.
        if (hasNotView()) return

        views.forEach {
            it.showTyping(showTyping)
        }

        // afterApply runs only once every attached view has handled the call.
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag and the class reference selects its
     * strategy; the tag here is "showTyping".
     */
    inner class ShowTypingCommand(val showTyping: Boolean) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("showTyping", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showTyping(showTyping)
    }

    override fun bindUserOnline(data: ChatMemberActivityData) {
        val command = BindUserOnlineCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.bindUserOnline(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Online status uses the tag "bindUserOnline" with the same tag strategy as typing, but as a
     * separate key.
     */
    inner class BindUserOnlineCommand(val data: ChatMemberActivityData) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("bindUserOnline", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.bindUserOnline(data)
    }

    override fun bindUserInfo(contact: ChatContact) {
        val command = BindUserInfoCommand(contact)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.bindUserInfo(contact)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The field is named data, but it holds the contact passed to bindUserInfo unchanged.
     */
    inner class BindUserInfoCommand(val data: ChatContact) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("bindUserInfo", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.bindUserInfo(data)
    }

    override fun showMessageActions(pair: Pair<Int, TextMsgBlock>) {
        val command = ShowMessageActionsCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessageActions(pair)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps this command only until one view has run it, so a reattached
     * view does not get the message actions again.
     */
    inner class ShowMessageActionsCommand(val value: Pair<Int, TextMsgBlock>) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("showMessageActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showMessageActions(value)
    }

    override fun bindMsg(arg: MsgSubscriberArg) {
        val command = BindMsgCommand(arg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.bindMsg(arg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Message binding goes under the tag "bindMsg"; the MsgSubscriberArg is passed to views
     * unchanged.
     */
    inner class BindMsgCommand(val msgArg: MsgSubscriberArg) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("bindMsg", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.bindMsg(msgArg)
    }

    override fun showWaitConnection(showWait: Boolean) {
        val command = ShowWaitConnectionCommand(showWait)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWaitConnection(showWait)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag "WaitConnection" differs from the method name, and the field hasConnection carries
     * the showWait flag as given.
     */
    inner class ShowWaitConnectionCommand(val hasConnection: Boolean) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("WaitConnection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showWaitConnection(hasConnection)
    }

    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, e, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(tag, e, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An error raised while no view is attached is delivered once to the next view that attaches
     * and is then removed.
     */
    inner class ShowErrorCommand(private val tag: String, val e: Exception, val holder: ShouldBreakHolder) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showError(tag, e, holder)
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

    /**
     * Hide and show progress share the tag "ProgressIndicator" rather than their method names.
     * Tag-based handling therefore sees both under one key, whatever progress tag argument they
     * carry.
     */
    inner class HideProgressCommand(private val tag: String) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.hideProgress(tag)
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

    inner class ShowProgressCommand(private val tag: String) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showProgress(tag)
    }

    override fun scrollTo(msgId: String) {
        val command = ScrollToCommand(msgId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.scrollTo(msgId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, a scroll requested while no view is attached is lost and never replayed.
     */
    inner class ScrollToCommand(val msgId: String) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("scrollTo", SkipStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.scrollTo(msgId)
    }

    override fun renderInput(mode: InputMode) {
        val command = RenderInputCommand(mode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.renderInput(mode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like scrollTo, the input mode reaches only views attached at the moment of the call.
     */
    inner class RenderInputCommand(val mode: InputMode) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("renderInput", SkipStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.renderInput(mode)
    }

    override fun restoreInput(text: String) {
        val command = RestoreInputCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.restoreInput(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Restoring input text is also skipped when no view is attached, so a later view does not get
     * it.
     */
    inner class RestoreInputCommand(val text: String) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("restoreInput", SkipStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.restoreInput(text)
    }

    override fun showMsgActionDialog(msg: Msg, block: (MsgActionDialogSettings) -> Unit) {
        val command = ShowMsgActionDialogCommand(msg, block)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMsgActionDialog(msg, block)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback block is passed unchanged to each attached view's showMsgActionDialog;
     * SkipStrategy keeps no copy of the command.
     */
    inner class ShowMsgActionDialogCommand(val msg: Msg, val block: (MsgActionDialogSettings) -> Unit) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("showMsgActionDialog", SkipStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.showMsgActionDialog(msg, block)
    }

    override fun renderInputHelps(inputHelps: InputHelps) {
        val command = RenderInputHelpsCommand(inputHelps)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.renderInputHelps(inputHelps)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other input commands, input helps use the tag strategy under "renderInputHelps"
     * rather than SkipStrategy.
     */
    inner class RenderInputHelpsCommand(val inputHelps: InputHelps) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("renderInputHelps", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.renderInputHelps(inputHelps)
    }

    override fun copyText(text: String) {
        val command = CopyTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.copyText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Copying text is a one-time action with SkipStrategy, so nothing is copied for views that
     * attach later.
     */
    inner class CopyTextCommand(val text: String) : ViewCommand<velbeno.words.messenger.ui.singleuserchat.SingleUserChatView>("copyText", SkipStrategy::class.java) {
        override fun apply(view: velbeno.words.messenger.ui.singleuserchat.SingleUserChatView) = view.copyText(text)
    }
}

/*
 * Moxy view state for the common user chat screen. Presenters call it in place of the real view.
 * Each call is turned into a command, passed to viewCommands so the command's strategy can record
 * or drop it, and then sent to every attached view. Commands that a strategy keeps are replayed to
 * views that attach later. Commands under SkipStrategy reach only the views attached at call time.
 */
package velbeno.words.messenger.ui.commonchat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg

/**
 * Each override follows the same steps: build the command, call beforeApply, forward the call to
 * each view, then call afterApply.
 */
open class `CommonUserChatView$$State` : MvpViewState<CommonUserChatView>(), CommonUserChatView {
  override fun copyText(text: String) {
        val command = CopyTextCommand(text)
        // beforeApply runs before the hasNotView check, so a strategy can keep the command even
        // when no view is attached. When there is no view, afterApply is never reached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.copyText(text)
        }

        viewCommands.afterApply(command)
    }

    inner class CopyTextCommand internal constructor(
        val text: String) :
        ViewCommand<CommonUserChatView>("copyText", SkipStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.copyText(text)
        }

    }

   override fun renderInputHelps(inputHelps: InputHelps) {
        val command = RenderInputHelpsCommand(inputHelps)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.renderInputHelps(inputHelps)
        }

        viewCommands.afterApply(command)
    }

    inner class RenderInputHelpsCommand internal constructor(
        val inputHelps: InputHelps) :
        ViewCommand<CommonUserChatView>("renderInputHelps", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.renderInputHelps(inputHelps)
        }

    }

  override fun showMsgActionDialog(msg: Msg, block: (MsgActionDialogSettings) -> Unit) {
        val command = ShowMsgActionDialogCommand(msg, block)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMsgActionDialog(msg, block)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMsgActionDialogCommand internal constructor(
        val msg: Msg,
        val block: (MsgActionDialogSettings) -> Unit) :
        ViewCommand<CommonUserChatView>("showMsgActionDialog", SkipStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.showMsgActionDialog(msg, block)
        }

    }

   override fun restoreInput(text: String) {
        val command = RestoreInputCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreInput(text)
        }

        viewCommands.afterApply(command)
    }

    inner class RestoreInputCommand internal constructor(
        val text: String) :
        ViewCommand<CommonUserChatView>("restoreInput", SkipStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.restoreInput(text)
        }

    }

  override fun renderInput(mode: InputMode) {
        val command = RenderInputCommand(mode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.renderInput(mode)
        }

        viewCommands.afterApply(command)
    }

    inner class RenderInputCommand internal constructor(
        val mode: InputMode) :
        ViewCommand<CommonUserChatView>("renderInput", SkipStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.renderInput(mode)
        }

    }

  override fun scrollTo(msgId: String) {
        val command = ScrollToCommand(msgId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollTo(msgId)
        }

        viewCommands.afterApply(command)
    }

    inner class ScrollToCommand internal constructor(
        val msgId: String) :
        ViewCommand<CommonUserChatView>("scrollTo", SkipStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.scrollTo(msgId)
        }

    }

  override fun showProgress(progressId: String) {
        val command = ShowProgressCommand(progressId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progressId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor(
        val progressId: String) :
        ViewCommand<CommonUserChatView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.showProgress(progressId)
        }

    }

  override fun hideProgress(progressId: String) {
        val command = HideProgressCommand(progressId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(progressId)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand internal constructor(
        val progressId: String) :
        ViewCommand<CommonUserChatView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.hideProgress(progressId)
        }

    }

                                                                     override fun showError(message: String, exception: java.lang.Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message, exception, holder)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(
        val message: String,
        val exception: Exception,
        val holder: ShouldBreakHolder) :
        ViewCommand<CommonUserChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.showError(message, exception, holder)
        }

    }

    override fun showWaitConnection(hasConnection: Boolean) {
        val command = ShowWaitConnectionCommand(hasConnection)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
        return
    }

        for (view in views) {
            view.showWaitConnection(hasConnection)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitConnectionCommand internal constructor(
        val hasConnection: Boolean) :
        ViewCommand<CommonUserChatView>("WaitConnection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.showWaitConnection(hasConnection)
        }

    }

override fun bindMsg(msgArg: MsgSubscriberArg) {
        val command = BindMsgCommand(msgArg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindMsg(msgArg)
        }

        viewCommands.afterApply(command)
    }

    inner class BindMsgCommand internal constructor(
        val msgArg: MsgSubscriberArg) :
        ViewCommand<CommonUserChatView>("bindMsg", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.bindMsg(msgArg)
        }

    }

   override fun showMessageActions(pair: Pair<Int, TextMsgBlock>) {
        val command = ShowMessageActionsCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessageActions(pair)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageActionsCommand internal constructor(
        val value: Pair<Int, TextMsgBlock>) :
        ViewCommand<CommonUserChatView>("showMessageActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommonUserChatView) {
            view.showMessageActions(value)
        }

    }

}

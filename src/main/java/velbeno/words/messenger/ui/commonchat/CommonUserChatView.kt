/*
 * Declares the chat screen calls a presenter makes, and how Moxy's view state handles each one
 * when views detach and reattach. SkipStrategy calls reach only the views attached at that moment.
 * OneExecutionStateStrategy calls wait for a view, run once, then drop. The rest go through the
 * project's AddToEndSingleTagStrategy under the tag named beside them.
 */
package velbeno.words.messenger.ui.commonchat

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.util.ui.ConnectionStatusView

/** Every chat screen: its messages, its input and the actions on a message (tags as in the view state). */
interface CommonUserChatView : MvpView, MoxyProgressIndicator, ConnectionStatusView {

    /**
     * A copy asked for while no view is attached is not kept for later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun copyText(text: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "renderInputHelps")
    fun renderInputHelps(inputHelps: InputHelps)

    @StateStrategyType(SkipStrategy::class)
    fun showMsgActionDialog(msg: Msg, block: (MsgActionDialogSettings) -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun restoreInput(text: String)

    @StateStrategyType(SkipStrategy::class)
    fun renderInput(mode: InputMode)

    @StateStrategyType(SkipStrategy::class)
    fun scrollTo(msgId: String)

    /**
     * Redeclared from ConnectionStatusView only to give it the "WaitConnection" tag and strategy.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "WaitConnection")
    override fun showWaitConnection(hasConnection: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "bindMsg")
    fun bindMsg(msgArg: MsgSubscriberArg)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageActions(pair: Pair<Int, TextMsgBlock>)
}

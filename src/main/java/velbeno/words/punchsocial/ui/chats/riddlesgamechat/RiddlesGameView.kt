/*
 * Adds the riddle chat's own view calls to the group chat view: the pinned riddle shown over the
 * chat, and clearing the text. Each call carries a Moxy state strategy, so a recreated view is
 * brought up to date.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatView

interface RiddlesGameView : BaseGroupUserChatView {

    /**
     * The channel's pinned riddle over the chat; null hides it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRiddleOnTop(msg: Msg?)

    /**
     * Unlike showRiddleOnTop, this call uses the tag-based strategy with the tag "clearText", so
     * that strategy's handling of the tag decides how the call is kept.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "clearText")
    fun clearText()
}

/*
 * Adds clearText to the chat view contract inherited from BaseGroupUserChatView, and its
 * annotation sets the same strategy and tag that ClearTextCommand uses.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatView

interface WordsGameView : BaseGroupUserChatView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "clearText")
    fun clearText()
}

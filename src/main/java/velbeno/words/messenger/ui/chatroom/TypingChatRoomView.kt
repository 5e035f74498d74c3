package velbeno.words.messenger.ui.chatroom

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** A chat that shows when the partner is typing. */
interface TypingChatRoomView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTyping(showTyping: Boolean)
}

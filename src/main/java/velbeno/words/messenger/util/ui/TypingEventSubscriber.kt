package velbeno.words.messenger.util.ui

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.ui.chatroom.TypingChatRoomView

/** Hands whether the partner is typing to the chat's view. */
class TypingEventSubscriber<V : TypingChatRoomView> : SilenceSubscriber<V, Boolean>() {

    override fun onValue(view: V, value: Boolean) {
        view.showTyping(value)
    }
}

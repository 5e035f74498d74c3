package velbeno.words.messenger.ui.chatroom

/** The rows of a chat's message list as they are to be shown, and whether the list goes down to the newest one. */
data class MsgSubscriberArg(
    val items: List<Any>,
    val scrollToLast: Boolean
)

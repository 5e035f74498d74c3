package velbeno.words.messenger.commonchat.viewholders

/** Where a block stands in its message's bubble (a system message's blocks all stand in the middle). */
enum class MsgBubblePos {
    MIDDLE
}

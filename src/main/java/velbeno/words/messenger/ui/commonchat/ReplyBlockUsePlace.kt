package velbeno.words.messenger.ui.commonchat

/**
 * Resolved colors of a reply block for the place it is shown in.
 */
class ReplyBlockUsePlace(
    val bgColor: Int?,
    val divColor: Int,
    val userNameColor: Int,
    val contentColor: Int
)

package velbeno.words.messenger.data.models

/** The body of the chat server's add/remove contact calls: the contact's user id. */
data class AddChatUserBody(
    val userId: Int
)

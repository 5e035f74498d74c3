package velbeno.words.messenger.data.models

/** Where a message is on its way to the chat database. */
enum class StatusMsg {
    NONE,
    IN_PROGRESS,
    DONE,
    ERROR
}

package velbeno.words.messenger.domain.input

/** How the chat's input is shown: for writing, or not at all (a read-only room). */
enum class InputMode {
    WRITE,
    READ_ONLY
}

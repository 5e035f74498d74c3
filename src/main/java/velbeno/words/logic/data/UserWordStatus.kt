package velbeno.words.logic.data

/** Where a word of mine stands: hidden (deleted from my words), being learned, or known. */
enum class UserWordStatus {
    HIDDEN,
    IN_PROGRESS,
    KNOWN
}

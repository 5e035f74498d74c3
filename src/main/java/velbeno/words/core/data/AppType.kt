package velbeno.words.core.data

/**
 * Which app the signed-in user belongs to: the Words app alone or Words joined with the school.
 */
enum class AppType {
    WORDS,
    JOINED_WORDS
}

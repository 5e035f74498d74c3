package velbeno.words.words_data.domain

/**
 * A level's state against the learned words count: passed, the current one, or locked ahead.
 */
enum class LevelType {
    PASSED,
    CURRENT,
    LOCKED
}

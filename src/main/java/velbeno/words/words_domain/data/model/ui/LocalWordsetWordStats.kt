package velbeno.words.words_domain.data.model.ui

import java.util.Date

/**
 * The words of a stored wordset: how many are shown, learned and due for repeating, and when the
 * next one is forgotten.
 */
data class LocalWordsetWordStats(
    val allWordsCount: Int,
    val knownWordsCount: Int,
    val needRepeatWordsCount: Int,
    val nearestForgetDate: Date?
)

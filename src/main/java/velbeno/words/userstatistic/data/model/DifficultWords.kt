package velbeno.words.userstatistic.data.model

/**
 * The first difficult words (their texts) and how many there are in all.
 */
data class DifficultWords(
    val difficultWordsPreview: List<String>,
    val difficultWordsCount: Int
)

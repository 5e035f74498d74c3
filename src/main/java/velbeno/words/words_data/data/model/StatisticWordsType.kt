package velbeno.words.words_data.data.model

/**
 * Which statistics list a word card was opened from.
 */
enum class StatisticWordsType {
    LEARNED_WORDS
}

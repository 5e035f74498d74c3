package velbeno.words.userstatistic.ui.block

/**
 * The statistics block inside My words: how many words I learned.
 */
data class StatisticBlock(val learnedWordsCount: Int)

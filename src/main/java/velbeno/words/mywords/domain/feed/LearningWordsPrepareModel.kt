package velbeno.words.mywords.domain.feed

/**
 * What the feed's learning words block is built from: whether I have words at all, today's exercises
 * (null with none), and how many words are new to learn and due to repeat.
 */
data class LearningWordsPrepareModel(
    val hasAnyWords: Boolean,
    val dailyTraining: DailyTraining?,
    val new: Int,
    val repeat: Int
)

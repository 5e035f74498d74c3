/*
 * Feed block states: either a list of words being learned plus optional daily progress, or nothing
 * to show.
 */
package velbeno.words.mywords.ui.feedblock

sealed class LearningWordsUIItem {

    data class Content(
        val items: List<LearningWordUIItem>,
        val dailyProgress: TrainingBlockDailyProgress?
    ) : LearningWordsUIItem()

    object Empty : LearningWordsUIItem()
}

/*
 * Today's completed and total exercise counts, finished when both match and are non-zero.
 */
package velbeno.words.mywords.ui.feedblock

data class TrainingBlockDailyProgress(val current: Int = 0, val total: Int = 0) {
    fun isFinished() = current == total && total != 0
}

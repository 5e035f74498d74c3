/*
 * Immutable summary of a homework result: interactivity flag, enablement and total score.
 */
package velbeno.words.homework.data.model

data class ResultModel(
        val containsOnlyNotInteractive: Boolean,
        val isResultEnabled: Boolean,
        val totalScore: Float
)

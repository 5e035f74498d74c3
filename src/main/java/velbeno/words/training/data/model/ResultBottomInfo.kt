/*
 * Three integer tallies of forgotten and repeated words for a result.
 */
package velbeno.words.training.data.model

data class ResultBottomInfo (
        val forgottenWordsBefore: Int,
        val repeatNow: Int,
        val forgottenRepeat: Int
)

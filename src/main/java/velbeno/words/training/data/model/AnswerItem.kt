/*
 * Pairs an id and nullable text with a count callers may change.
 */
package velbeno.words.training.data.model

data class AnswerItem (
        val id: Int,
        val text: String?,
        var count: Int
)

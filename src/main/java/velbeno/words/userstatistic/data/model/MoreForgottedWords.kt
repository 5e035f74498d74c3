/*
 * Wraps a single word count as an immutable value.
 */
package velbeno.words.userstatistic.data.model

data class MoreForgottedWords(
    val wordsCount: Int,
)

/*
 * A word's example sentence and its sound link, both nullable.
 */
package velbeno.words.words_data.data.model

interface Example {
    val text: String?
    val soundUrl: String?

    fun isCorrectExample(): Boolean
}

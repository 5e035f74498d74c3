/*
 * Adds a forget date and a count of learned words to the wordset description.
 */
package velbeno.words.words_data.data.model

import java.util.Date

interface WordsetInfoLocal : WordsetInfo {
    val forgetDate: Date?
    val learnedWords: Int
}

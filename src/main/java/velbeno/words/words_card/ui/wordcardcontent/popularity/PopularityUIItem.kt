/*
 * Holds the grade that the popularity block shows for the current meaning.
 */
package velbeno.words.words_card.ui.wordcardcontent.popularity

import velbeno.words.words_data.data.model.DiffusedWordEnum

internal data class PopularityUIItem(
    val popularity: DiffusedWordEnum
)

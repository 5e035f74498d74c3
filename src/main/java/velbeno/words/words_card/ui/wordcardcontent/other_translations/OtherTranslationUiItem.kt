/*
 * Holds one alternative-translation row's display state: text, meaning id, learning status,
 * frequency category, and whether a loader replaces the add controls.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.words_data.data.model.DiffusedWordEnum

data class OtherTranslationUiItem(
    val translation: String,
    val meaningId: Long,
    val status: WordLearningStatus,
    var diffusedWordEnum: DiffusedWordEnum,
    val isProgress: Boolean
)

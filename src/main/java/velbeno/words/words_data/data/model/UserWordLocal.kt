package velbeno.words.words_data.data.model

import java.util.Date

/**
 * A word of mine as it is stored: its meaning plus my learning state.
 */
interface UserWordLocal : MeaningWord {
    val isHidden: Boolean
    val isLearned: Boolean
    val progress: Double
    val forgetDate: Date?
}

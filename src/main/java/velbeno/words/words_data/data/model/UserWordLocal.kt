package velbeno.words.words_data.data.model

import java.util.Date
import velbeno.words.logic.data.UserWord

/**
 * A word of mine as it is stored: its meaning plus my learning state.
 */
interface UserWordLocal : MeaningWord, UserWord {
    val isHidden: Boolean
    val isLearned: Boolean
    val progress: Double
    val forgetDate: Date?
}

package velbeno.words.words_data.data.model

import androidx.annotation.DrawableRes
import velbeno.words.words_data.R

/**
 * How widely a meaning is used, from the most (1) to the least (3) frequent, with its icon.
 */
enum class DiffusedWordEnum(@DrawableRes val iconId: Int) {
    FREQUENTLY_1(R.drawable.ic_word_frequency_1),
    FREQUENTLY_2(R.drawable.ic_word_frequency_2),
    FREQUENTLY_3(R.drawable.ic_word_frequency_3)
}

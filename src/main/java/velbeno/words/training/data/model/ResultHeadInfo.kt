/*
 * Groups learned-word count, current and optional next Level, and new-level and wordset flags.
 */
package velbeno.words.training.data.model

import velbeno.words.words_data.data.model.Level

data class ResultHeadInfo (
        val learnedWords: Int,
        val currentLevel: Level,
        val nextLevel: Level?,
        val isNewLevel: Boolean,
        val isWordset: Boolean
)

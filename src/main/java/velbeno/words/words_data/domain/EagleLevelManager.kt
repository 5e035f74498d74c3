package velbeno.words.words_data.domain

import velbeno.words.words_data.data.model.Level

/**
 * The word levels: which one a learned words count reaches, and the one after it.
 */
interface EagleLevelManager {
    val levels: List<Level>

    fun recalculateLevelTypes(learnedWords: Int)

    fun getCurrentLevel(learnedWords: Int): Level

    fun getNextLevel(level: Level): Level?
}

/*
 * Builds the level list once from two parallel tables and finds the level that a learned-words
 * count falls in. recalculateLevelTypes changes the type of the shared Level objects in place, so
 * every holder of levels sees the change.
 */
package velbeno.words.appcommon.domain

import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.R
import velbeno.words.words_data.data.model.Level
import velbeno.words.words_data.domain.EagleLevelManager
import velbeno.words.words_data.domain.LevelType

/**
 * The fifteen word levels. A level is reached once the learned words count gets to its
 * [Level.wordsCount]; the first one from the start.
 */
@Singleton
class LevelsManager @Inject constructor() : EagleLevelManager {

    /**
     * Level numbers start at 1, so level n sits at index n-1. The two tables must keep the same
     * length, or LEVEL_NAMES[index] throws.
     */
    override val levels: List<Level> = WORDS_COUNTS.mapIndexed { index, wordsCount ->
        Level(index + 1, LEVEL_NAMES[index], wordsCount, R.drawable.eagle_level_passed, R.drawable.eagle_level_locked, LevelType.LOCKED)
    }

    override fun recalculateLevelTypes(learnedWords: Int) {
        // Example: with 120 learned words the current level is 5 (threshold 100), so levels 1 to 4
        // become PASSED, level 5 CURRENT, and levels 6 to 15 LOCKED.
        val current = getCurrentLevel(learnedWords).levelNumber
        levels.forEach {
            it.type = when {
                it.levelNumber < current -> LevelType.PASSED
                it.levelNumber == current -> LevelType.CURRENT
                else -> LevelType.LOCKED
            }
        }
    }

    /**
     * last picks the highest threshold not above the count, e.g. 99 gives level 4. A negative
     * count matches no level, and last throws NoSuchElementException.
     */
    override fun getCurrentLevel(learnedWords: Int): Level = levels.last { it.wordsCount <= learnedWords }

    /**
     * Because numbers are index+1, getOrNull(levelNumber) returns the following level; level 15
     * gets null.
     */
    override fun getNextLevel(level: Level): Level? = levels.getOrNull(level.levelNumber)

    companion object {
        private val WORDS_COUNTS = listOf(0, 10, 25, 50, 100, 150, 250, 400, 600, 850, 1200, 1600, 2100, 2700, 3500)

        private val LEVEL_NAMES = listOf(
            R.string.eagle_level_1, R.string.eagle_level_2, R.string.eagle_level_3, R.string.eagle_level_4,
            R.string.eagle_level_5, R.string.eagle_level_6, R.string.eagle_level_7, R.string.eagle_level_8,
            R.string.eagle_level_9, R.string.eagle_level_10, R.string.eagle_level_11, R.string.eagle_level_12,
            R.string.eagle_level_13, R.string.eagle_level_14, R.string.eagle_level_15
        )
    }
}

/*
 * Level holds a level's number, drawable resources and word count, and its constructor rejects
 * numbers outside 1 to 15.
 */
package velbeno.words.words_data.data.model

import androidx.annotation.DrawableRes
import velbeno.words.words_data.domain.LevelType

data class Level(
    val levelNumber: Int,
    @DrawableRes val nameResourceId: Int,
    val wordsCount: Int,
    @DrawableRes val passedImageResourceId: Int,
    @DrawableRes val lockedImageResourceId: Int,
    var type: LevelType? = null

) {
    init {
        // The range is inclusive, so 0 or 16 throws IllegalArgumentException and callers must
        // validate the number before constructing.
        if (1 <= levelNumber && 15 >= levelNumber) {
            //level id correct

        } else {
            throw IllegalArgumentException("level id not supported: $levelNumber")
        }

    }
}

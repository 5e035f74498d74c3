/*
 * A story background: a color string and an optional image, either of which may be missing.
 */
package velbeno.words.stories.data.ui

data class StoryBackgroundEntity(
    val color: String?,
    val image: StoryImageEntity? = null
)

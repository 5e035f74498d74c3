/*
 * Carries the nullable color that a story thumbnail uses as its optional background.
 */
package velbeno.words.stories.data.ui

data class StoryThumbnailBgEntity(
    val color: String?
)

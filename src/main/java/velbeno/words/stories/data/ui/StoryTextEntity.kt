/*
 * Holds nullable story text and an optional color; alignment defaults to centered but may be
 * passed as null.
 */
package velbeno.words.stories.data.ui

data class StoryTextEntity(
    val text: String?,
    val color: String? = null,
    val alignment: StoryTextAlignment? = StoryTextAlignment.CENTER
)

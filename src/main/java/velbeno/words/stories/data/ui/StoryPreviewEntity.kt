/*
 * Wraps the nullable URL that a story thumbnail uses as its optional preview.
 */
package velbeno.words.stories.data.ui

data class StoryPreviewEntity(
    val url: String?
)

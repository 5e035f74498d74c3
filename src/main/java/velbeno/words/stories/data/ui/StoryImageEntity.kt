/*
 * An image given by address; when url is null, the story blocks skip loading it.
 */
package velbeno.words.stories.data.ui

data class StoryImageEntity(
    val url: String?
)

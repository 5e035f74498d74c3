/*
 * Describes one entry of a page's video list, with a nullable URL, preview string and duration.
 */
package velbeno.words.stories.data.ui

data class StoryVideoEntity(
    val url: String?,
    val preview: String?,
    val duration: Long?
)

/*
 * Holds one story page's template, background and its title, image, button and video lists, with
 * derived flags for buttons and videos.
 */
package velbeno.words.stories.data.ui

data class StoryPageEntity(
    val template: String,
    val background: StoryBackgroundEntity,
    val titles: List<StoryTextEntity>,
    val images: List<StoryImageEntity>,
    val buttons: List<StoryButtonEntity>,
    val videos: List<StoryVideoEntity>?
) {
    val hasActions: Boolean
        get() = buttons.isNotEmpty()

    /**
     * A null videos list counts the same as an empty one, so both give false.
     */
    val hasVideos: Boolean
        get() = !videos.isNullOrEmpty()
}

package velbeno.words.stories.data.ui

/**
 * One story: its thumbnail in the feed and its pages.
 */
data class FeedStoriesEntity(
    val storyId: Int,
    val thumbnail: StoryThumbnailEntity,
    val pages: List<StoryPageEntity>,
    val isOnboarding: Boolean = false
)

package velbeno.words.stories.ui.feed

import velbeno.words.stories.data.ui.FeedStoriesEntity

/**
 * The feed's row of story thumbnails.
 */
data class StoriesBlock(val stories: List<FeedStoriesEntity>)

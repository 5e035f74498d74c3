/*
 * Holds the list of video lessons that one feed response carries.
 */
package velbeno.words.feed.data.model

data class VideoFeedResponse(
        val video: List<VideoLesson>
)

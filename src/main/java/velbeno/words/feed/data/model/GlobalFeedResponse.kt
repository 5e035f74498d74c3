/*
 * Pairs the video and article lesson lists that come back together for the global feed.
 */
package velbeno.words.feed.data.model

data class GlobalFeedResponse(
    val video: List<VideoLesson>,
    val article: List<ArticleLesson>
)

package velbeno.words.feed.data.preferences

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.model.VideoLesson
import velbeno.words.feed.data.model.VideoStartedMark

/**
 * The feed's stored posts, the posts the user has seen, and the marks not yet sent.
 */
interface UserPreferenceFeed {
    val videoMark: Preference<List<VideoStartedMark>>
    val articles: Preference<List<ArticleLesson>>
    val videos: Preference<List<VideoLesson>>
    val seenArticles: Preference<Set<Int>>
    val seenVideos: Preference<Set<Int>>
    fun articlesCount(): Int
    fun videosCount(): Int
    fun finishedArticlesCount(): Int
    fun finishedVideosCount(): Int
    fun isSeenArticle(articleId: Int): Boolean
    fun isSeenVideo(videoId: Int): Boolean
}

/*
 * Stores feed data in a private SharedPreferences file through RxSharedPreferences. Videos,
 * articles, video marks and the ids of seen articles and videos are each kept as JSON under their
 * own key. Each value goes through a Gson-based converter, and a missing key yields an empty
 * default. The count methods read the stored lessons and match their ids against the seen sets, so
 * an item counts as finished only when its id is in the matching set.
 */
package velbeno.words.feed.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.IntSetConverter
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.model.VideoLesson
import velbeno.words.feed.data.model.VideoStartedMark
import javax.inject.Inject

class UserPreferenceFeedImpl @Inject constructor(
        var context: Context
): UserPreferenceFeed {

    private var gson = createGsonForApi()

    /**
     * FeedLogoutListener clears this same file name on logout.
     */
    private val rxSharedPreferences: RxSharedPreferences =
            RxSharedPreferences.create(context.getSharedPreferences(
                    PREFS_NAME, Context.MODE_PRIVATE))

    /**
     * Each access builds a new Preference object, but all of them read and write the same key.
     */
    override val videoMark: Preference<List<VideoStartedMark>>
        get() {
            return rxSharedPreferences.getObject("KEY_VIDEO_MARK_V2", ArrayList<VideoStartedMark>(), FeedVideoMarkConverter(gson) )
        }

    override val articles: Preference<List<ArticleLesson>>
        get() {
            return rxSharedPreferences.getObject(KEY_ARTICLE, ArrayList<ArticleLesson>(), FeedArticleLessonConverter(gson) )
        }

    override val seenArticles: Preference<Set<Int>>
        get() {
            return rxSharedPreferences.getObject(KEY_SEEN_ARTICLES, LinkedHashSet<Int>(), IntSetConverter(gson))
        }

    override val seenVideos: Preference<Set<Int>>
        get() {
            return rxSharedPreferences.getObject(KEY_SEEN_VIDEOS, LinkedHashSet<Int>(), IntSetConverter(gson))
        }

    override fun articlesCount(): Int = articles.get().size

    override fun videosCount(): Int = videos.get().size

    override fun finishedArticlesCount(): Int {
        // Example: stored article ids 1, 2 and 3 with the seen set {2, 5} give 1. A seen id with
        // no stored article is not counted.
        return articles.get().count { isSeenArticle(it.id)}
    }

    override fun finishedVideosCount(): Int {
        return videos.get().count { isSeenVideo(it.id) }
    }

    override fun isSeenArticle(articleId: Int): Boolean {
        return seenArticles.get().contains(articleId)
    }

    override fun isSeenVideo(videoId: Int): Boolean {
        return seenVideos.get().contains(videoId)
    }

    /**
     * Unlike the other preferences, this one is built once on first use and then reused.
     */
    override val videos: Preference<List<VideoLesson>> by lazy{
        rxSharedPreferences.getObject(KEY_VIDEO, emptyList<VideoLesson>(), FeedVideoEntityConverter(gson))
    }

    companion object {
        const val PREFS_NAME: String = "velbeno.words.feed"
        const val KEY_VIDEO: String = "KEY_VIDEO"
        const val KEY_ARTICLE: String = "KEY_ARTICLE"
        const val KEY_ARTICLE_READ: String = "KEY_ARTICLE_READ"
        const val KEY_SEEN_ARTICLES = "KEY_SEEN_ARTICLES"
        const val KEY_SEEN_VIDEOS = "KEY_SEEN_VIDEOS"
    }
}

/*
 * Syncs the media feed when media is enabled: it uploads any locally stored seen marks, removes
 * the uploaded marks from storage, then fetches the current day's videos and articles and caches
 * them. Before caching, the job reapplies locally recorded seen flags. A failed upload errors the
 * whole Completable, so the fetch never runs. A failed fetch is turned into completion and leaves
 * the cache as it was.
 */
package velbeno.words.feed.domain.sync

import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.feed.data.model.VideoMarkAsSeenBody
import velbeno.words.feed.data.network.FeedApi
import velbeno.words.feed.data.preferences.UserPreferenceFeed
import velbeno.words.feed.data.sync.FeedPostsSyncCategory
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class FeedPostsSyncJob @Inject constructor(
        private val feedApi: FeedApi,
        private val userPreferenceFeed: UserPreferenceFeed,
        private val userAccountManager: UserAccountManager,
        val featureControlProvider: FeatureControlProvider
) : BaseCategorySyncJob<FeedPostsSyncCategory>() {
    override val category: FeedPostsSyncCategory
        get() = FeedPostsSyncCategory

    override fun createSyncCompletable(): Completable {
        if (!featureControlProvider.isMediaEnabled()) {
            return Completable.complete()
        }

        val imageSeen = userPreferenceFeed.videoMark.get()

        // With no stored marks, the upload request is skipped and only the fetch runs.
        if (imageSeen.isEmpty()) {
            return loadVideoAndArticles()
        }

        return feedApi.videoLessonsMarkAsSeen(
                VideoMarkAsSeenBody(events = imageSeen)
        )
                .doOnComplete {
                    // The store is read again at this point and only the sent marks are
                    // subtracted, so marks added while the request was in flight stay for the next
                    // sync.
                    userPreferenceFeed.videoMark.set(userPreferenceFeed.videoMark.get() - imageSeen)
                }
                .andThen(loadVideoAndArticles())
    }

    private fun loadVideoAndArticles(): Completable {
        val userId = userAccountManager.userId
        // Without a user id the job completes without fetching anything.
        if (userId == null) {
            return Completable.complete()
        }
        // onErrorComplete turns any fetch failure into a normal completion, so this sync never
        // fails the caller.
        return feedApi.fetchVideoAndReading(userId, getCurrentDate())
                .doOnSuccess { response ->
                    // Keep the locally stored "seen" state for the freshly loaded lessons
                    val tempVideos = response.video
                            .map { videoLesson ->
                                when (userPreferenceFeed.isSeenVideo(videoLesson.id)) {
                                    // The server's flag is only ever raised here, never cleared,
                                    // so a lesson the server reports as seen stays seen.
                                    true -> videoLesson.copy(seen = true)
                                    false -> videoLesson
                                }
                            }
                    val tempArticle = response.article
                            .map {articleLesson ->
                                when (userPreferenceFeed.isSeenArticle(articleLesson.id)) {
                                    true -> articleLesson.copy(seen = true)
                                    false -> articleLesson
                                }
                            }

                    // Both cached lists are replaced in full by the server's lists, so lessons
                    // missing from the response drop out of the cache.
                    userPreferenceFeed.videos.set(tempVideos)
                    userPreferenceFeed.articles.set(tempArticle)
                }
                .ignoreElement()
                .onErrorComplete()
    }

    private fun getCurrentDate(): String {
        // Locale.US keeps the digits ASCII whatever the device locale is, while the date itself
        // follows the default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(Date())
    }
}

/*
 * Feeds the video block from the stored video list and records what happens when a video starts.
 * Starting a video updates three preferences in turn: the set of seen ids, the list of marks
 * waiting to be sent, and the stored video list itself. The last write makes observeData emit
 * again, so the block redraws with the video shown as seen.
 */
package velbeno.words.feed.ui.posts.videos

import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.data.model.PayloadMark
import velbeno.words.feed.data.model.VideoLesson
import velbeno.words.feed.data.model.VideoStartedMark
import velbeno.words.feed.data.model.ui.VideoBlockInfo
import velbeno.words.feed.data.preferences.UserPreferenceFeed

/**
 * The stored video lessons as one block; no block while there are none.
 */
class VideoBlockProducer @Inject constructor(
    private val userPreferenceFeed: UserPreferenceFeed,
    private val userAccountManager: UserAccountManager
) : UnwidgetProducer {

    /**
     * An empty list maps to no items, so no video block is shown.
     */
    override fun observeData(): Observable<List<Any>> =
        userPreferenceFeed.videos.asObservable()
            .map { videos -> if (videos.isEmpty()) emptyList() else listOf<Any>(VideoBlockInfo(videos)) }

    /**
     * A started video counts as seen; the start is kept as a mark that the next sync sends.
     */
    fun onVideoStarted(video: VideoLesson) {
        // Adding an id that is already in the set changes nothing.
        userPreferenceFeed.seenVideos.set(userPreferenceFeed.seenVideos.get() + video.id)
        // Unlike the seen set, the mark list grows on every start, so starting the same video
        // twice queues two marks. Each mark carries the current time and the account's user id.
        userPreferenceFeed.videoMark.set(
            userPreferenceFeed.videoMark.get() + VideoStartedMark(
                type = VIDEO_STARTED,
                timestamp = Date(),
                postId = video.id,
                userId = userAccountManager.userIdInt,
                payload = PayloadMark()
            )
        )
        // This write comes last, so by the time the block redraws from it, the seen set and the
        // mark have already been stored.
        userPreferenceFeed.videos.set(userPreferenceFeed.videos.get().map { if (it.id == video.id) it.copy(seen = true) else it })
    }

    companion object {
        private const val VIDEO_STARTED = "video_started"
    }
}

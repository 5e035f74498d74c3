/*
 * Binds a VideoBlockInfo item into the shared posts-row layout as one card per VideoLesson. The
 * type check, layout and holder factory let the list pick this unwidget for the item. The holder
 * hands the row to bindPostsRow, with getters for title and preview and a per-card callback. That
 * callback fills the card's state text and click handling. A click reports the video to the
 * producer before leaving for the player.
 */
package velbeno.words.feed.ui.posts.videos

import android.content.Intent
import android.net.Uri
import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.feed.R
import velbeno.words.feed.data.model.VideoLesson
import velbeno.words.feed.data.model.ui.VideoBlockInfo
import velbeno.words.feed.ui.posts.bindPostsRow

/**
 * The feed's video lessons: a titled row of cards; a tap plays the video.
 */
open class VideoBlockUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : SimpleUnwidget<VideoBlockProducer, VideoBlockInfo>() {

    /**
     * This open property is read on every bind and passed to bindPostsRow, so an overriding
     * subclass controls the row title.
     */
    protected open val showTitle: Boolean = true

    override fun checkType(item: Any): Boolean = item is VideoBlockInfo

    override fun layoutId(): Int = R.layout.item_feed_posts_block

    override fun createVH(view: View): BaseVH<VideoBlockInfo> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<VideoBlockInfo>(view) {
        override fun bind(item: VideoBlockInfo, position: Int, payloads: MutableSet<String>) {
            // Entries of videos that are not VideoLesson are dropped and get no card.
            itemView.bindPostsRow(showTitle, R.string.feed_video_block_title,
                item.videos.filterIsInstance<VideoLesson>(), imageLoader,
                { it.content.title }, { it.content.preview }) { card, state, video ->
                state.setText(if (video.seen) R.string.feed_post_seen else R.string.feed_video_duration_unknown)
                // The seen text is set first and the duration only replaces it for unseen videos;
                // e.g. 125 seconds gives the arguments 2 and 5, while a null duration leaves the
                // unknown-duration text.
                video.content.duration?.let { seconds ->
                    if (!video.seen) state.text =
                        itemView.context.getString(R.string.feed_video_duration, seconds / 60, seconds % 60)
                }
                card.setOnClickListener {
                    producer.onVideoStarted(video)
                    // A non-null source wins; otherwise the link is the watch prefix followed by
                    // videoId.
                    val link = video.content.source ?: YOUTUBE_WATCH + video.content.videoId
                    // The new-task flag lets startActivity run from a context that is not an
                    // Activity.
                    itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    companion object {
        private const val YOUTUBE_WATCH = "https://www.youtube.com/watch?v="
    }
}

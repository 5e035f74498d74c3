/*
 * Binds each FeedStoriesEntity to a StoryViewerAdapterVH inflated from item_feed_banner_holder,
 * giving every holder the shared image loader, player manager, Glide request retriever, presenter
 * and screen width. Video playback is tied to holders through exoPlayerTag. When a holder is
 * recycled or detached from the window, the manager hard-releases the player under that tag before
 * the base adapter's own handling runs.
 */
package velbeno.words.stories.ui.viewer.storieslist

import android.view.View
import com.bumptech.glide.manager.RequestManagerRetriever
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.ui.viewer.StoryViewerPresenter
import velbeno.words.stories.util.player.ExoPlayerManager

class StoryViewerAdapter(
    private val screenWidth: Int,
    private val imageLoader: ImageLoader,
    private val presenter: StoryViewerPresenter,
    private val manager: ExoPlayerManager,
    private val requestManagerRetriever: RequestManagerRetriever
) : SimpleBaseAdapter<FeedStoriesEntity, StoryViewerAdapterVH>() {

    /**
     * Must be assigned before the first holder is created, because getHolder reads it and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onStoryHasActionListener: (StoryPageEntity) -> Unit
    /**
     * Copied into each holder when it is created, so changing it later affects only holders built
     * afterwards.
     */
    var extraPaddingBottom: Int = 0


    override fun getLayoutId() = R.layout.item_feed_banner_holder

    override fun getHolder(view: View): StoryViewerAdapterVH {
        return StoryViewerAdapterVH(
            view = view,
            imageLoader = imageLoader,
            manager = manager,
            requestManagerRetriever = requestManagerRetriever,
            extraPaddingBottom = extraPaddingBottom,
            screenWidth = screenWidth,
            presenter = presenter,
            onStoryHasAction = onStoryHasActionListener
        )
    }

    override fun onViewRecycled(holder: StoryViewerAdapterVH) {
        manager.hardReleaseByTag(holder.exoPlayerTag)
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: StoryViewerAdapterVH) {
        // Releasing on detach as well as on recycle frees the tagged player of a page scrolled off
        // screen, even while RecyclerView keeps that holder cached and unrecycled.
        manager.hardReleaseByTag(holder.exoPlayerTag)
        super.onViewDetachedFromWindow(holder)
    }
}

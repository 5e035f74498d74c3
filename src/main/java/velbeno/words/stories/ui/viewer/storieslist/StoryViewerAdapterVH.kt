/*
 * Shows one story in a story viewer: a looping recycler of the story's pages sits above a
 * horizontal timeline with one progress segment per page. When the page recycler snaps to a page,
 * the page it last snapped to is paused if it plays media, the timeline selection moves, and the
 * presenter gets loading-state updates. Those updates come from the page's loaded observer, or
 * from player state callbacks for playable pages. bind resets snap tracking and feeds the pages to
 * both adapters, and callers then drive navigation with showNextCard/showPrevCard and progress
 * with setTimelineValue/updateMaxTimelineValue. Toggling isHolderVisible starts or pauses the
 * current page's player.
 */
package velbeno.words.stories.ui.viewer.storieslist

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.manager.RequestManagerRetriever
import velbeno.uikit.ext.getDpToPx
import velbeno.words.core.ui.recycler.cardrecycler.LoopRecyclerView
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.ui.viewer.StoryViewerPresenter
import velbeno.words.stories.ui.viewer.storypages.StoryPageViewerAdapter
import velbeno.words.stories.ui.viewer.storypages.templates.BaseTemplateVH
import velbeno.words.stories.ui.viewer.timeline.ProcessVH
import velbeno.words.stories.ui.viewer.timeline.StoryTimelineAdapter
import velbeno.words.stories.ui.viewer.utils.StoryViewerLayoutManager
import velbeno.words.stories.util.player.ExoPlayerManager
import velbeno.words.stories.util.player.holder.PlayableHolder
import velbeno.words.stories.util.player.holder.PlayerState

class StoryViewerAdapterVH(
    view: View,
    imageLoader: ImageLoader,
    manager: ExoPlayerManager,
    requestManagerRetriever: RequestManagerRetriever,
    extraPaddingBottom: Int,
    private val screenWidth: Int,
    val presenter: StoryViewerPresenter,
    private val onStoryHasAction: (StoryPageEntity) -> Unit
) : BaseVH<FeedStoriesEntity>(view) {

    /**
     * Together with findViewHolderForAdapterPosition, caches the timeline segment holder of the
     * current page, so setTimelineValue looks it up only when the page changes.
     */
    private var oldPos = -1
    /**
     * Page of the last handled snap, -1 meaning none; bind resets it so the first snap after
     * rebinding is never skipped as a duplicate.
     */
    private var lastPosition = -1
    private var findViewHolderForAdapterPosition: ProcessVH? = null

    /**
     * Does nothing beyond storing the flag when the recycler has no current page. Hiding swaps the
     * player listener for a no-op, so a paused player stops reporting to the presenter.
     */
    var isHolderVisible: Boolean = false
        set(value) {
            field = value

            val currentPosition = recycler.currentPosition() ?: -1
            if (currentPosition == -1) return
            val holder = recycler.findViewHolderForAdapterPosition(currentPosition) as? PlayableHolder
            if (value) {
                holder?.let { initWithListener(it) }
            } else {
                holder?.let { pauseWithListener(it) }
            }
        }

    val recycler: LoopRecyclerView = itemView.findViewById(R.id.page_recycler)
    /**
     * Falls back to 0 when there is no current page, whereas the visibility setter falls back to
     * -1 and bails out.
     */
    val currentPosition: Int
        get() = recycler.currentPosition() ?: 0

    private val adapter = StoryPageViewerAdapter(
        extraPaddingBottom,
        imageLoader,
        manager,
        requestManagerRetriever
    )
    val timelineAdapter = StoryTimelineAdapter()

    var exoPlayerTag: String = ""
        private set

    init {
        with(recycler) {
            layoutManager = StoryViewerLayoutManager(this.context, reverseLayout = false)
            isNestedScrollingEnabled = false
            adapter = this@StoryViewerAdapterVH.adapter
            setOnSnapListener(object : LoopRecyclerView.OnSnapListener {
                override fun snapped(position: Int, manual: Boolean) {
                    // A repeated snap to the same page is ignored, so its player is not
                    // initialised twice.
                    if (lastPosition == position) {
                        return
                    }
                    if (lastPosition != -1) {
                        val holder = recycler.findViewHolderForAdapterPosition(lastPosition) as? PlayableHolder
                        holder?.let { pauseWithListener(it) }
                    }
                    lastPosition = position

                    // With no bound item the callback returns before any loading state or player
                    // work; the timeline update is posted to run later on the view's message
                    // queue.
                    item?.run {
                        itemView.findViewById<RecyclerView>(R.id.timeline_recycler).post {
                            timelineAdapter.updateSelected(position)
                        }
                    } ?: return

                    val holder = recycler.findViewHolderForAdapterPosition(position) as? BaseTemplateVH
                    holder?.let {
                        // A loaded static page reports true at once, while a playable page reports
                        // false until its player reaches Ready.
                        presenter.onChangeLoadingState(it.isLoaded() && it !is PlayableHolder)
                        // If the page is no longer current when loading completes, the observer
                        // removes itself without reporting, so a stale page cannot overwrite the
                        // loading state of the visible one.
                        holder.setLoadedObserver {
                            presenter.onChangeLoadingState(
                                if (recycler.currentPosition() != position) {
                                    holder.setLoadedObserver(null)
                                    return@setLoadedObserver
                                } else {
                                    holder.isLoaded()
                                }
                            )
                        }
                        // Players start only while the holder is visible; otherwise the
                        // isHolderVisible setter starts them later.
                        if (it is PlayableHolder && isHolderVisible) {
                            initWithListener(it)
                        }

                    }
                }
            })
        }

        // Page actions reach the presenter as a key plus a parameter map.
        adapter.setOnActionClick(object : ItemListener<Pair<String, Map<String, Any>>> {
            override fun click(it: Pair<String, Map<String, Any>>) {
                presenter.onActionClick(it.first, it.second)
            }
        })

        itemView.findViewById<RecyclerView>(R.id.timeline_recycler).apply {
            layoutParams.width = screenWidth
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = timelineAdapter
        }

        itemView.findViewById<ImageButton>(R.id.button_home).setOnClickListener {
            presenter.close()
        }

        itemView.findViewById<RecyclerView>(R.id.timeline_recycler).itemAnimator = null
        val horizontalDecor = 8.getDpToPx()
        itemView.findViewById<RecyclerView>(R.id.timeline_recycler).addItemDecoration(SpaceOnlyBetweenItemDecoration(horizontalDecor, 0))
        // Each timeline segment gets an equal share of the screen width minus the gaps between segments
        timelineAdapter.setSizeFactory {
            // Integer division: with screenWidth 1080, a 24 px gap and 4 pages, (1080 - 24 * 3) /
            // 4 = 252 px per segment.
            return@setSizeFactory (screenWidth - horizontalDecor * (adapter.itemCount - 1)) / adapter.itemCount
        }
    }

    /**
     * The story id becomes the player tag shared with the page adapter, and the timeline gets one
     * segment per page.
     */
    override fun bind(item: FeedStoriesEntity, position: Int, payloads: Set<String>) {
        lastPosition = -1
        exoPlayerTag = item.storyId.toString()
        adapter.exoPlayerTag = exoPlayerTag
        adapter.setItems(item.pages)
        timelineAdapter.setItemsCount(item.pages.size)
    }

    /**
     * Reports the current page through changeSensitiveArea, then scrolls forward. With 5 pages,
     * position 2 yields true to 3, while position 4, or no current page, yields false to -1.
     */
    fun showNextCard(): Pair<Boolean, Int> {
        val currentPosition = recycler.currentPosition()
        currentPosition?.let {
            changeSensitiveArea(it)
        }
        return if (currentPosition != null && adapter.itemCount - 1 != currentPosition) {
            val newPosition = currentPosition + 1
            recycler.smoothScrollToPosition(newPosition)
            true to newPosition
        } else {
            false to -1
        }

    }

    /**
     * Mirror of showNextCard: position 0, or no current page, yields false to -1.
     */
    fun showPrevCard(): Pair<Boolean, Int> {
        val currentPosition = recycler.currentPosition()
        currentPosition?.let {
            changeSensitiveArea(it)
        }
        return if (currentPosition != null && currentPosition != 0) {
            val newPosition = currentPosition - 1
            recycler.smoothScrollToPosition(newPosition)
            true to newPosition
        } else {
            false to -1
        }
    }

    /**
     * Meant for frequent progress ticks. Re-resolving the segment holder happens only on a page
     * change or a failed earlier lookup, and that is also when changeSensitiveArea is called.
     */
    fun setTimelineValue(value: Int) {
        val currentPosition = recycler.currentPosition()
        if (currentPosition != null) {
            if (oldPos != currentPosition || findViewHolderForAdapterPosition == null) {
                oldPos = currentPosition

                changeSensitiveArea(currentPosition)

                findViewHolderForAdapterPosition =
                    itemView.findViewById<RecyclerView>(R.id.timeline_recycler).findViewHolderForLayoutPosition(currentPosition) as? ProcessVH
            }

            // If the segment is not laid out, the lookup gives null and this tick is dropped.
            findViewHolderForAdapterPosition?.updateProgress(value)
        } else {
            // Clearing the cache forces a fresh lookup once a current page exists again.
            findViewHolderForAdapterPosition = null
        }
    }

    /**
     * The adapter keeps the max for segments bound later, and the posted lookup updates the
     * segment already on screen at position.
     */
    fun updateMaxTimelineValue(maxValue: Int, position: Int) {
        timelineAdapter.setMaxValue(maxValue)
        itemView.findViewById<RecyclerView>(R.id.timeline_recycler).post(object : Runnable {
            override fun run() {
                (itemView.findViewById<RecyclerView>(R.id.timeline_recycler)
                    .findViewHolderForLayoutPosition(position) as? ProcessVH)?.updateMaxProgress(
                    maxValue
                )
            }

        })
    }

    /**
     * With no current page the lookup uses -1, finds no holder and plays nothing.
     */
    fun resumePlayerIfNeeded() {
        val currentPosition = recycler.currentPosition() ?: -1
        val holder = recycler.findViewHolderForAdapterPosition(currentPosition) as? PlayableHolder
        holder?.play()
    }

    fun scrollToPage(position: Int) {
        recycler.scrollToPosition(position)
    }

    /**
     * Only StoryPageEntity items are passed to onStoryHasAction; other item types are ignored.
     */
    private fun changeSensitiveArea(position: Int) {
        val pageIEntity = adapter.getItem(position)
        if (pageIEntity is StoryPageEntity) {
            onStoryHasAction.invoke(pageIEntity)
        }
    }

    /**
     * The player is initialised before the listener is attached. Buffering and Stopped report not
     * loaded, Ready reports loaded, Finished tells the presenter the video ended, and any other
     * state is ignored.
     */
    private fun initWithListener(it: PlayableHolder) {
        it.init()
        it.playingListener = { state ->
            when (state) {
                is PlayerState.Buffering,
                is PlayerState.Stopped -> presenter.onChangeLoadingState(false)
                is PlayerState.Ready -> {
                    presenter.onChangeLoadingState(true)
                }
                is PlayerState.Finished -> {
                    presenter.onVideoFinished()
                }
                else -> Unit
            }
        }
    }

    /**
     * The no-op listener keeps a paused or off-screen page from sending state changes to the
     * presenter.
     */
    private fun pauseWithListener(holder: PlayableHolder) {
        holder.pause()
        holder.playingListener = { }
    }
}

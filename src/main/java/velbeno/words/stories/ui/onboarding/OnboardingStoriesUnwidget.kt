/*
 * Draws onboarding stories as cards, reusing the block and thumbnail layouts with the title always
 * hidden. On each bind, every page's video url for each story is handed to
 * ExoPlayerManager.cacheVideo. Thumbnails load through Glide's RequestManagerRetriever, and taps
 * go to OnboardingStoriesProducer.
 */
package velbeno.words.stories.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.manager.RequestManagerRetriever
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.stories.R
import velbeno.words.stories.ui.feed.StoriesBlock
import velbeno.words.stories.util.player.ExoPlayerManager

/**
 * The first-run stories on the platform onboarding: one card each; their videos are cached ahead
 * so the viewer starts at once.
 */
class OnboardingStoriesUnwidget @Inject constructor(
    private val requestManagerRetriever: RequestManagerRetriever,
    private val manager: ExoPlayerManager
) : SimpleUnwidget<OnboardingStoriesProducer, StoriesBlock>() {

    override fun checkType(item: Any): Boolean = item is StoriesBlock

    override fun layoutId(): Int = R.layout.item_stories_block

    override fun createVH(view: View): BaseVH<StoriesBlock> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<StoriesBlock>(view) {
        override fun bind(item: StoriesBlock, position: Int, payloads: MutableSet<String>) {
            itemView.findViewById<TextView>(R.id.stories_title).visibility = View.GONE
            val list = itemView.findViewById<LinearLayout>(R.id.stories_list)
            // Old cards are cleared so that a rebind does not append to a recycled holder.
            list.removeAllViews()
            item.stories.forEach { story ->
                story.pages.flatMap { it.videos.orEmpty() }.mapNotNull { it.url }.forEach(manager::cacheVideo)
                val card = LayoutInflater.from(itemView.context).inflate(R.layout.item_story_thumbnail, list, false)
                card.findViewById<TextView>(R.id.story_thumbnail_caption).text = story.thumbnail.caption.text
                story.thumbnail.image.url?.let { url ->
                    requestManagerRetriever.get(itemView.context).load(url).into(card.findViewById(R.id.story_thumbnail_image))
                }
                card.setOnClickListener { producer.onStoryClick(story) }
                list.addView(card)
            }
        }
    }
}

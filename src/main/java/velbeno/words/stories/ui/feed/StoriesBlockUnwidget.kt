/*
 * Draws a StoriesBlock as a list of story thumbnails, each with its caption, an optional
 * background color and an optional image. Taps go to StoriesBlockProducer, which opens the viewer
 * on that story. needShowTitle decides whether the block's title is visible. Each bind rebuilds
 * all thumbnails from the item's stories.
 */
package velbeno.words.stories.ui.feed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R

/**
 * The feed's stories: a row of thumbnails; a tap opens the story viewer on that story.
 */
class StoriesBlockUnwidget @Inject constructor(
    private val needShowTitle: Boolean,
    private val imageLoader: ImageLoader
) : SimpleUnwidget<StoriesBlockProducer, StoriesBlock>() {

    override fun checkType(item: Any): Boolean = item is StoriesBlock

    override fun layoutId(): Int = R.layout.item_stories_block

    override fun createVH(view: View): BaseVH<StoriesBlock> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<StoriesBlock>(view) {
        override fun bind(item: StoriesBlock, position: Int, payloads: MutableSet<String>) {
            itemView.findViewById<TextView>(R.id.stories_title).visibility = if (needShowTitle) View.VISIBLE else View.GONE
            val list = itemView.findViewById<LinearLayout>(R.id.stories_list)
            // Old thumbnails are removed first, because a recycled holder may still hold rows from
            // an earlier bind.
            list.removeAllViews()
            item.stories.forEach { story ->
                val thumbnail = LayoutInflater.from(itemView.context).inflate(R.layout.item_story_thumbnail, list, false)
                thumbnail.findViewById<TextView>(R.id.story_thumbnail_caption).text = story.thumbnail.caption.text
                // runCatching drops any color that Color.parseColor rejects, and the layout's own
                // background then stays.
                story.thumbnail.background?.color?.let { color ->
                    runCatching { Color.parseColor(color) }.getOrNull()?.let(thumbnail::setBackgroundColor)
                }
                // Without a url, the layout's image view is left untouched.
                story.thumbnail.image.url?.let { url ->
                    imageLoader.showPicture(thumbnail.findViewById<ImageView>(R.id.story_thumbnail_image), ImagePicture(url))
                }
                thumbnail.setOnClickListener { producer.onStoryClick(story) }
                list.addView(thumbnail)
            }
        }
    }
}

/*
 * Turns a story's pages into RecyclerView holders. getItemViewType maps each page to a template
 * number or to the video type. onCreateViewHolder inflates the matching layout, adds
 * extraPaddingBottom and builds the holder. onBindViewHolder passes the page to the holder's bind.
 * Clicks from the holders reach whatever listener setOnActionClick installed last. When a holder
 * is recycled, its playback is stopped and any Glide request aimed at its view is cancelled.
 */
package velbeno.words.stories.ui.viewer.storypages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.manager.RequestManagerRetriever
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.ui.viewer.storypages.templates.BaseTemplateVH
import velbeno.words.stories.ui.viewer.storypages.templates.Template1VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template2VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template3VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template4VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template5VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template6VH
import velbeno.words.stories.ui.viewer.storypages.templates.Template7VH
import velbeno.words.stories.ui.viewer.storypages.templates.VideoTemplateVH
import velbeno.words.stories.util.player.ExoPlayerManager
import velbeno.words.stories.util.player.holder.PlayableHolder

/**
 * A story's pages, each drawn by its template ("template_1" ... "template_7"); a page with a video
 * plays it.
 */
class StoryPageViewerAdapter(
    private val extraPaddingBottom: Int,
    private val imageLoader: ImageLoader,
    private val manager: ExoPlayerManager,
    private val requestManagerRetriever: RequestManagerRetriever
) : RecyclerView.Adapter<BaseTemplateVH>() {

    /**
     * Video holders get this through a lambda, not as a copy, so each read sees the current value,
     * even in holders created before it changed.
     */
    var exoPlayerTag: String = ""

    private var items: List<StoryPageEntity> = emptyList()

    /**
     * Does nothing until setOnActionClick replaces it, so a click before then is dropped.
     */
    private var onActionClick: ItemListener<Pair<String, Map<String, Any>>> = object : ItemListener<Pair<String, Map<String, Any>>> {
        override fun click(it: Pair<String, Map<String, Any>>) = Unit
    }

    fun setItems(pages: List<StoryPageEntity>) {
        items = pages
        notifyDataSetChanged()
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun setOnActionClick(listener: ItemListener<Pair<String, Map<String, Any>>>) {
        onActionClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val page = items[position]
        // A page with videos always gets VIDEO. Otherwise the text after the last underscore is
        // parsed and clamped to 1..7, and anything that is not a number gives 1. For example
        // "template_3" gives 3, "template_12" gives 7, and "intro" (no underscore, so the whole
        // string is parsed) gives 1.
        return if (page.hasVideos) VIDEO else page.template.substringAfterLast('_').toIntOrNull()?.coerceIn(1, 7) ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTemplateVH {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            VIDEO -> R.layout.story_template_video
            1 -> R.layout.story_template_1
            2 -> R.layout.story_template_2
            3 -> R.layout.story_template_3
            4 -> R.layout.story_template_4
            5 -> R.layout.story_template_5
            6 -> R.layout.story_template_6
            else -> R.layout.story_template_7
        }
        val view = inflater.inflate(layout, parent, false)
        // Adds to the layout's own bottom padding instead of replacing it; each holder inflates
        // its own view, so the extra space is added only once per view.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + extraPaddingBottom)
        // Looks up onActionClick when the click happens, not when the holder is created, so a
        // listener set later still reaches existing holders.
        val click = object : ItemListener<Pair<String, Map<String, Any>>> {
            override fun click(it: Pair<String, Map<String, Any>>) = onActionClick.click(it)
        }
        return when (viewType) {
            VIDEO -> VideoTemplateVH(view, imageLoader, manager, { exoPlayerTag }, click)
            1 -> Template1VH(view, imageLoader, click)
            2 -> Template2VH(view, imageLoader, click)
            3 -> Template3VH(view, imageLoader, click)
            // Templates 4, 5 and 6 take no click listener, so their pages raise no actions.
            4 -> Template4VH(view, imageLoader)
            5 -> Template5VH(view, imageLoader)
            6 -> Template6VH(view, imageLoader)
            else -> Template7VH(view, imageLoader, click)
        }
    }

    override fun onBindViewHolder(holder: BaseTemplateVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Stopping playback and clearing Glide requests here keeps a reused holder from playing the
     * old video or receiving an old image load.
     */
    override fun onViewRecycled(holder: BaseTemplateVH) {
        (holder as? PlayableHolder)?.stop()
        requestManagerRetriever.get(holder.itemView.context).clear(holder.itemView)
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * Lies outside 1..7, so it can never collide with a template number.
         */
        private const val VIDEO = 100
    }
}

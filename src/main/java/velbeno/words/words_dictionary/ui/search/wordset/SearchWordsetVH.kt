/*
 * Shows one wordset row. The image and two text views are found once, and the corners of the row
 * and the image are rounded. Each bind fills the title, a plural word count and the image. Clicks
 * send the id of the last bound item to the click listener.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.resources
import velbeno.words.words_dictionary.R

internal class SearchWordsetVH(
    view: View,
    private val imageLoader: ImageLoader,
    private val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Set by bind. A click before the first bind would throw, because the lateinit is still unset.
     */
    private lateinit var item: SearchWordsetView.WordSetUIItem

    private val image: ImageView = view.findViewById(R.id.image_wordset)
    private val title: TextView = view.findViewById(R.id.wordset_title)
    private val subtitle: TextView = view.findViewById(R.id.wordset_subtitle)

    init {
        itemView.applyRoundedOutline(R.dimen.search_wordset_corner)
        image.applyRoundedOutline(R.dimen.search_wordset_corner)
        itemView.setOnClickListener { clickListener.invoke(item.id) }
    }

    fun bind(item: SearchWordsetView.WordSetUIItem) {
        this.item = item
        title.text = item.title
        // The count is passed twice: once to pick the plural form (such as 1 against 5) and once
        // as the number in the text.
        subtitle.text = resources.getQuantityString(
            R.plurals.words_plural_format,
            item.count,
            item.count
        )

        // The spacing_xxlarge size in pixels is given to imageQuality to build the URL that gets
        // loaded.
        val size = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val image = item.imageUrl
        if (image != null) {
            val url: String = image
                .imageQuality(size)

            imageLoader.showImage(this.image, url, null, null, null)
        } else {
            // Clearing the drawable stops a reused holder from showing the image of an earlier
            // row.
            this.image.setImageDrawable(null)
        }
    }
}

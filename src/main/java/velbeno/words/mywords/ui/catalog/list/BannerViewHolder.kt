/*
 * Binds one ApiCompilation into a banner row. The click listener is set once in init and reads the
 * holder's item at tap time, so rebinding the holder to another compilation needs no new listener.
 * Every bind resets colour, subtitle visibility and image, so a recycled holder shows nothing left
 * over from its previous compilation.
 */
package velbeno.words.mywords.ui.catalog.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R
import velbeno.words.mywords.coordinators.CatalogNavigationListener
import velbeno.words.mywords.data.model.network.ApiCompilation

/** A compilation shown as a banner: picture, title, subtitle on its colour; a tap opens it. */
class BannerViewHolder(
    view: View,
    private val listener: CatalogNavigationListener,
    private val imageLoader: ImageLoader
) : BaseVH<ApiCompilation>(view) {

    private val imageBanner = view.findViewById<ImageView>(R.id.imageBanner)
    private val textTitle = view.findViewById<TextView>(R.id.textCompilationTitle)
    private val textSubtitle = view.findViewById<TextView>(R.id.textCompilationSubtitle)
    /**
     * The row's own background is kept as a constant state, so each compilation without a colour
     * can get a fresh copy of it.
     */
    private val defaultBackground = view.background?.constantState

    init {
        // The item is read when the tap happens, not when the listener is set; a null item is
        // ignored.
        view.setOnClickListener { item?.let { listener.openCompilation(it) } }
    }

    override fun bind(item: ApiCompilation, position: Int, payloads: Set<String>) {
        itemView.tag = item
        textTitle.text = item.title
        textSubtitle.text = item.subtitle
        textSubtitle.viewShow(!item.subtitle.isNullOrEmpty())
        // A backgroundColor of 0 counts as "no colour": a recycled row that last showed a coloured
        // banner goes back to a new drawable made from its original background.
        if (item.backgroundColor != 0) itemView.setBackgroundColor(item.backgroundColor)
        else itemView.background = defaultBackground?.newDrawable()
        val imageUrl = item.imageUrl
        // A null or empty URL hides the image view and skips the loader, so no earlier picture
        // stays visible.
        imageBanner.viewShow(!imageUrl.isNullOrEmpty())
        if (!imageUrl.isNullOrEmpty()) imageLoader.showImage(imageBanner, imageUrl)
    }
}

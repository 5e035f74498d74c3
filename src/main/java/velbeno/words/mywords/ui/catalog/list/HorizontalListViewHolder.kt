package velbeno.words.mywords.ui.catalog.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.mywords.coordinators.CatalogNavigationListener

/** A compilation as a row of wordsets scrolled sideways. */
class HorizontalListViewHolder(view: View, listener: CatalogNavigationListener, imageLoader: ImageLoader) :
    CompilationListViewHolder(view, listener, imageLoader, RecyclerView.HORIZONTAL, R.layout.item_catalog_wordset)

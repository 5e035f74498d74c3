/*
 * Base class for list-style compilation rows. Subclasses choose only the scroll orientation and
 * the item layout for the wordsets. This class binds the title and subtitle, and puts the
 * compilation's wordsets into a nested RecyclerView. That list is driven by one
 * CompilationWordsetsAdapter per holder, created once and refilled on each bind.
 */
package velbeno.words.mywords.ui.catalog.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.coordinators.CatalogNavigationListener
import velbeno.words.mywords.data.model.network.ApiCompilation
import velbeno.words.mywords.R

/**
 * A compilation shown as its title over a list of its wordsets; "all" opens the whole compilation.
 */
abstract class CompilationListViewHolder(
    view: View,
    protected val listener: CatalogNavigationListener,
    imageLoader: ImageLoader,
    orientation: Int,
    wordsetLayoutId: Int
) : BaseVH<ApiCompilation>(view) {

    private val textTitle = view.findViewById<TextView>(R.id.textCompilationTitle)
    private val textSubtitle = view.findViewById<TextView>(R.id.textCompilationSubtitle)
    /**
     * The navigation listener also serves as the wordsets' click listener, so a tapped wordset is
     * reported to the same CatalogNavigationListener.
     */
    private val adapter = CompilationWordsetsAdapter(wordsetLayoutId, listener, imageLoader)

    init {
        view.findViewById<RecyclerView>(R.id.recyclerWordsets).apply {
            layoutManager = LinearLayoutManager(view.context, orientation, false)
            // Turned off so the inner list takes no part in the outer list's nested scrolling.
            isNestedScrollingEnabled = false
            adapter = this@CompilationListViewHolder.adapter
        }
        view.findViewById<View>(R.id.buttonAll).setOnClickListener {
            // Reads the item at tap time, so one listener serves every compilation the holder is
            // bound to; a null item is ignored.
            item?.let { listener.openCompilation(it) }
        }
    }

    override fun bind(item: ApiCompilation, position: Int, payloads: Set<String>) {
        itemView.tag = item
        textTitle.text = item.title
        textSubtitle.text = item.subtitle
        textSubtitle.viewShow(!item.subtitle.isNullOrEmpty())
        // With no wordsetsData, or no wordsets in it, the inner list is emptied, so a recycled row
        // drops the previous compilation's wordsets.
        adapter.setItems(item.wordsetsData?.wordsets.orEmpty())
    }
}

/*
 * Shows wordset search results as item_search_wordset rows. Each row is drawn by a SearchWordsetVH
 * that receives the shared image loader and click listener.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.words_dictionary.R

internal class SearchWordsetAdapter(
    private var items: List<SearchWordsetView.WordSetUIItem>,
    private val imageLoader: ImageLoader,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<SearchWordsetVH>() {

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setItems(items: List<SearchWordsetView.WordSetUIItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchWordsetVH(
        LayoutInflater.from(parent.context).inflate(R.layout.item_search_wordset, parent, false),
        imageLoader,
        clickListener
    )

    /**
     * Draws the item at the row's position in the current list.
     */
    override fun onBindViewHolder(holder: SearchWordsetVH, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}

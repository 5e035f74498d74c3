/*
 * Base for a single-choice chip row. Subclasses supply only the chip text, while the items, the
 * highlighted item and the tap callback live here. The list and the selection are replaced
 * together through setItems.
 */
package velbeno.words.mywords.ui.wordslist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.mywords.R

/** A row of choices of which one is selected; a tap tells [onSelected]. */
abstract class ChipAdapter<T> : RecyclerView.Adapter<ChipAdapter.ChipVH>() {
    private var items: List<T> = emptyList()
    private var selected: T? = null
    var onSelected: (T) -> Unit = {}

    abstract fun title(view: View, item: T): String

    /**
     * Redraws every chip, since moving the highlight changes two rows.
     */
    fun setItems(items: List<T>, selected: T?) {
        this.items = items
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipVH(LayoutInflater.from(parent.context).inflate(R.layout.item_my_words_chip, parent, false) as TextView)

    override fun onBindViewHolder(holder: ChipVH, position: Int) {
        val item = items[position]
        holder.text.text = title(holder.text, item)
        holder.text.isSelected = item == selected
        // A tap only reports the item; the highlight moves when the owner calls setItems with the
        // new selection.
        holder.text.setOnClickListener { onSelected(item) }
    }

    override fun getItemCount(): Int = items.size

    class ChipVH(val text: TextView) : RecyclerView.ViewHolder(text)
}

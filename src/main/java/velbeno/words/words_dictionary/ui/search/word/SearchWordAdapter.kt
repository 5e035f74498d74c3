/*
 * Shows a mixed list of word rows and meaning rows in a RecyclerView. getItemViewType maps each
 * item's class to a view type, and onCreateViewHolder turns that type into the matching holder.
 * The two-argument onBindViewHolder binds the full item. updateItems lets SearchWordDiffUtil
 * compute the changes, and any payload it attaches is routed by the three-argument
 * onBindViewHolder to a narrow holder update instead of a full rebind.
 */
package velbeno.words.words_dictionary.ui.search.word

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.ext.cast
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_dictionary.R

/**
 * items is replaced only through updateItems, so each diff compares against the list currently
 * shown.
 */
class SearchWordAdapter(
    private var items: List<SearchWordView.Item>,
    private val categoryClickListener: (Int) -> Unit,
    private val meaningClickListener: (id: Long) -> Unit,
    private val addMeaningClickListener: (ViewableWord) -> Unit,
) : RecyclerView.Adapter<SearchWordVH>() {

    companion object {
        private const val CATEGORY_TYPE = 0
        private const val WORD_TYPE = 1
    }

    /**
     * One pool is handed to every Word holder this adapter creates, so their views can be reused
     * across those holders.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchWordVH {
        return when (viewType) {
            // CATEGORY_TYPE is what getItemViewType returns for Word items, so this branch builds
            // a Word holder from item_word.
            CATEGORY_TYPE -> SearchWordVH.Word(
                inflate(parent, R.layout.item_word),
                viewPool,
                categoryClickListener,
                meaningClickListener,
                addMeaningClickListener
            )
            WORD_TYPE -> SearchWordVH.Meaning(
                inflate(parent, R.layout.item_meaning),
                meaningClickListener,
                addMeaningClickListener
            )
            else -> throw IllegalStateException("не известный viewType в SearchWordAdapter")
        }
    }

    override fun onBindViewHolder(
        holder: SearchWordVH,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is examined. A holder and payload pair that matches no branch
            // falls back to a full bind through the two-argument overload.
            payloads[0].let { payload ->
                when {
                    holder is SearchWordVH.Word && payload is SearchWordDiffUtil.Payloads.Expand -> {
                        holder.expand(payload.isExpand)
                    }
                    holder is SearchWordVH.Word && payload is SearchWordDiffUtil.Payloads.UpdateMeanings -> {
                        holder.updateMeanings(payload.meanings)
                    }
                    holder is SearchWordVH.Meaning && payload is SearchWordDiffUtil.Payloads.AddedState -> {
                        holder.animateNewState(payload.newState)
                    }
                    else -> {
                        super.onBindViewHolder(holder, position, payloads)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: SearchWordVH, position: Int) {
        // The holder type follows from getItemViewType for the same position, so the cast target
        // always matches the item's class.
        when (holder) {
            is SearchWordVH.Word -> holder.bind(items[position].cast<SearchWordView.Item.Word>())
            is SearchWordVH.Meaning -> holder.bind(items[position].cast<SearchWordView.Item.Meaning>())
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SearchWordView.Item.Word -> CATEGORY_TYPE
        is SearchWordView.Item.Meaning -> WORD_TYPE
    }

    fun updateItems(items: List<SearchWordView.Item>) {
        // The diff is computed against the old list before items is replaced. It is dispatched
        // afterwards so that rebinds triggered by the notifications read the new list.
        val diffResult = DiffUtil.calculateDiff(SearchWordDiffUtil(this.items, items))
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    private fun inflate(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}

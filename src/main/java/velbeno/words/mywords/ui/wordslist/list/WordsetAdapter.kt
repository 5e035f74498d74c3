/*
 * Binds local wordsets to rows showing the title and a learned-of-total count; taps and long taps
 * go to callbacks the owner sets.
 */
package velbeno.words.mywords.ui.wordslist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.WordsetInfoLocal

/** My wordsets: a tap opens one, a long tap offers to delete it. */
class WordsetAdapter @Inject constructor() : RecyclerView.Adapter<WordsetAdapter.WordsetVH>() {
    /**
     * Assigning a new list redraws all rows; with no diffing, every assignment rebinds everything.
     */
    var items: List<WordsetInfoLocal> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onClick: (WordsetInfoLocal) -> Unit = {}
    var onLongClick: (WordsetInfoLocal) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordsetVH(LayoutInflater.from(parent.context).inflate(R.layout.item_my_words_wordset, parent, false))

    override fun onBindViewHolder(holder: WordsetVH, position: Int) {
        val wordset = items[position]
        holder.title.text = wordset.title
        // The format gets the learned words first, then the total; a wordset with 3 of 20 words
        // learned passes 3 and 20.
        holder.count.text = holder.itemView.context.getString(R.string.wordset_viewer_learned_count, wordset.learnedWords, wordset.wordsCount)
        holder.itemView.setOnClickListener { onClick(wordset) }
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener { onLongClick(wordset); true }
    }

    override fun getItemCount(): Int = items.size

    class WordsetVH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.my_words_wordset_title)
        val count: TextView = view.findViewById(R.id.my_words_wordset_count)
    }
}

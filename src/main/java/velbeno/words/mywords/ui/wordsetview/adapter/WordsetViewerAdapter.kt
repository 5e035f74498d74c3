/*
 * Lists MeaningWordsExt rows, each showing the inner word's text and translation. The owner sets
 * items and onClick, and the adapter is injectable, so the my words screen can take it.
 */
package velbeno.words.mywords.ui.wordsetview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.MeaningWordsExt

/** Words with their translation; a tap opens the word. */
class WordsetViewerAdapter @Inject constructor() : RecyclerView.Adapter<WordsetViewerAdapter.WordVH>() {
    /**
     * Assigning a list refreshes every row at once.
     */
    var items: List<MeaningWordsExt> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Defaults to doing nothing, so taps made before an owner sets it are ignored.
     */
    var onClick: (MeaningWordsExt) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordVH(LayoutInflater.from(parent.context).inflate(R.layout.item_wordset_viewer_word, parent, false))

    override fun onBindViewHolder(holder: WordVH, position: Int) {
        val word = items[position]
        holder.text.text = word.word.text
        holder.translation.text = word.word.translation
        // The listener reads onClick when tapped, so a later reassignment also applies to rows
        // already bound.
        holder.itemView.setOnClickListener { onClick(word) }
    }

    override fun getItemCount(): Int = items.size

    class WordVH(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.wordset_word_text)
        val translation: TextView = view.findViewById(R.id.wordset_word_translation)
    }
}

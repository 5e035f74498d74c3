/*
 * Shows a list of TinderWords as RecyclerView items. Each item inflates the view_tinder_word
 * layout. Binding puts the word's statement into the text view and passes any non-empty image URL
 * to the ImageLoader. setWords can replace the list, and the item count follows whichever list is
 * current.
 */
package velbeno.words.selfstudy.ui.course.tinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.mechanics.TinderWords

class TinderWordsAdapter(
    private var words: List<TinderWords> = listOf(),
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<TinderWordsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val wordImage: ImageView = view.findViewById(R.id.item_image)
        var wordText: TextView = view.findViewById(R.id.item_word)
        var wordTranslate: TextView = view.findViewById(R.id.item_translate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_tinder_word, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: TinderWords? = words[position]
        holder.wordText.run {
            text = item?.statement
        }
        val imageUrl = item?.image?.url
        if (!imageUrl.isNullOrEmpty()) {
            // One no-op lambda serves as both callbacks, so neither loader outcome does anything
            // here.
            val showEmpty = {}
            imageLoader.showPossiblyCachedImage(
                holder.wordImage,
                imageUrl.orEmpty(),
                false,
                1f,
                showEmpty, showEmpty
            )
        }
    }

    /**
     * Counts the list most recently set, so after setWords this reports the new size.
     */
    override fun getItemCount(): Int {
        return words.size
    }

    fun setWords(words: List<TinderWords>) {
        this.words = words
    }
}

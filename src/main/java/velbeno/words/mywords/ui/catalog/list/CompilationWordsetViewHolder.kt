/*
 * Binds one CompilationWordset into a catalog wordset card. Taps go to a WordsetClickListener,
 * which CompilationWordsetsAdapter supplies to every card it creates.
 */
package velbeno.words.mywords.ui.catalog.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.CompilationWordset

/**
 * A catalog wordset: its picture, title and number of words; a tap opens it.
 */
class CompilationWordsetViewHolder(
    view: View,
    private val listener: WordsetClickListener,
    private val imageLoader: ImageLoader
) : BaseVH<CompilationWordset>(view) {

    /**
     * The callback for a tapped card; the adapter passes the same instance to all of its holders.
     */
    interface WordsetClickListener {
        fun openWordset(wordset: CompilationWordset)
    }

    private val imageWordset = view.findViewById<ImageView>(R.id.imageWordset)
    private val textWordsetTitle = view.findViewById<TextView>(R.id.textWordsetTitle)
    private val textWordsetInfo = view.findViewById<TextView>(R.id.textWordsetInfo)

    init {
        view.setOnClickListener { item?.let { listener.openWordset(it) } }
    }

    override fun bind(item: CompilationWordset, position: Int, payloads: Set<String>) {
        itemView.tag = item
        val imageUrl = item.imageUrl
        // With no URL the placeholder is set directly, so a recycled card never keeps the previous
        // wordset's picture; with a URL, the placeholder is also handed to the loader.
        if (imageUrl.isNullOrEmpty()) {
            imageWordset.setImageResource(R.drawable.ic_wordset_placeholder)
        } else {
            imageLoader.showImage(imageWordset, imageUrl, R.drawable.ic_wordset_placeholder)
        }
        textWordsetTitle.text = item.title
        // wordsCount is passed twice: first to choose the plural form, then as the number written
        // into it.
        textWordsetInfo.text = textWordsetInfo.resources.getQuantityString(
            R.plurals.of_words_plural_format, item.wordsCount, item.wordsCount
        )
    }
}

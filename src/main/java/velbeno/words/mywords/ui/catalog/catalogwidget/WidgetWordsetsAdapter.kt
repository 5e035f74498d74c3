/*
 * Binds each WordsetInfoLocal into a list row with a cover image, a title, a learned-of-total text
 * and a progress bar. The widget supplies the items and the click listener. Each holder receives
 * the image loader and title adapter from this adapter's constructor and shares them with the
 * other holders.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.mywords.domain.WordsetTitleAdapter
import velbeno.words.words_data.data.model.WordsetInfoLocal

class WidgetWordsetsAdapter @Inject constructor(
        private val imageLoader: ImageLoader,
        private val wordsetTitleAdapter: WordsetTitleAdapter
)
    : SimpleBaseAdapter<WordsetInfoLocal, WidgetWordsetsAdapter.WordsetVH>() 
{
    override fun getLayoutId(): Int = R.layout.item_mywords_widget_wordset

    override fun getHolder(view: View): WordsetVH {
        return WordsetVH(view, imageLoader, wordsetTitleAdapter)
    }

    class WordsetVH(
            view: View,
            private val imageLoader: ImageLoader,
            private val wordsetTitleAdapter: WordsetTitleAdapter
    ): BaseVH<WordsetInfoLocal>(view) {

        private val imageWordset = view.findViewById<ImageView>(R.id.imageWordset)
        private val textWordsetTitle = view.findViewById<TextView>(R.id.textWordsetTitle)
        private val textWordsetInfo = view.findViewById<TextView>(R.id.textWordsetInfo)
        private val progressWordset = view.findViewById<ProgressBar>(R.id.progressWordset)

        /**
         * Read once per holder and reused for every image load in that row.
         */
        private val cornerRadius = view.context.resources.getDimensionPixelSize(R.dimen.wordset_catalog_radius)

        override fun bind(item: WordsetInfoLocal, position: Int, payloads: Set<String>) {
            val imageUrl = item.imageUrl

            // A null or empty URL shows the placeholder directly without calling the loader. The
            // loader call receives the same placeholder resource.
            if (imageUrl.isNullOrEmpty()) {
                imageWordset.setImageResource(R.drawable.ic_wordset_placeholder)
            } else {
                imageLoader.showImage(
                        imageWordset,
                        imageUrl,
                        R.drawable.ic_wordset_placeholder,
                        cornerRadius,
                        null
                )
            }
            
            textWordsetTitle.text = wordsetTitleAdapter.wordsetToTitle(item)
            // For example, 5 learned out of 12 words fills progress_count with 5 and the plural
            // text for 12. wordsCount both picks the plural form and is its format argument.
            textWordsetInfo.text = textWordsetInfo.resources.run {
                getString(
                        R.string.progress_count,
                        item.learnedWords,
                        getQuantityString(R.plurals.of_words_plural_format, item.wordsCount, item.wordsCount)
                )
            }
            // Scaled by 100 and truncated by toInt, so a progress of 0.375 gives 37.
            progressWordset.progress = (item.progress * 100).toInt()
        }
    }
}

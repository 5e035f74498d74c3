/*
 * Shows how widely the meaning is used: the PopularityUIItem from PopularityProducer sets the
 * grade's icon and one of three texts.
 */
package velbeno.words.words_card.ui.wordcardcontent.popularity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.words_card.R
import velbeno.words.words_data.data.model.DiffusedWordEnum

/**
 * How widely the meaning is used.
 */
class PopularityUnwidget @Inject constructor() : SimpleUnwidget<PopularityProducer, Any>() {

    override fun checkType(item: Any): Boolean = item is PopularityUIItem

    override fun layoutId() = R.layout.widget_word_card_popularity

    override fun createVH(view: View): BaseVH<Any> = object : BaseVH<Any>(view) {
        override fun bind(item: Any, position: Int, payloads: Set<String>) {
            // The cast holds because checkType lets only a PopularityUIItem reach this holder.
            val popularity = (item as PopularityUIItem).popularity
            // Each grade carries its own icon id, so only the text needs mapping below.
            view.findViewById<ImageView>(R.id.popularity_icon).setImageResource(popularity.iconId)
            view.findViewById<TextView>(R.id.popularity_text).setText(
                when (popularity) {
                    DiffusedWordEnum.FREQUENTLY_1 -> R.string.word_card_popularity_1
                    DiffusedWordEnum.FREQUENTLY_2 -> R.string.word_card_popularity_2
                    DiffusedWordEnum.FREQUENTLY_3 -> R.string.word_card_popularity_3
                }
            )
        }
    }
}

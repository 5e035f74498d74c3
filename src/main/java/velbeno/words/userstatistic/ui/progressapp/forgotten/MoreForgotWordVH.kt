/*
 * Renders the trailing "more" row as "+N" followed by a quantity-aware plural, and routes its
 * click to the listener given at construction.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import android.view.View
import android.widget.TextView

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.MoreForgottedWords

internal class MoreForgotWordVH(view: View,
                                private val itemListener: ItemListener<MoreForgottedWords>
) : BaseVH<MoreForgottedWords>(view) {

    override fun setListeners(view: View,
                              onClick: ItemListener<MoreForgottedWords>?,
                              onLongClick: ItemListener<MoreForgottedWords>?) {
        // The onClick passed in is replaced with the constructor listener, so clicks reach the
        // adapter's moreClickListener instead.
        super.setListeners(view, itemListener, onLongClick)
    }

    override fun bind(item: MoreForgottedWords, position: Int, payloads: MutableSet<String>) {
        (itemView as TextView).apply {
            val wordCount = item.wordsCount
            // Example: wordsCount 3 gives "+3 " followed by the form that words_plural selects for
            // the quantity 3.
            text = "+${wordCount} ${context.resources.getQuantityString(R.plurals.words_plural, wordCount)}"
        }
    }
}

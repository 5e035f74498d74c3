/*
 * Maps each list item to one of two row kinds: a String becomes a plain word row and a
 * MoreForgottedWords becomes a "more" row. convertItemType picks the type, then getLayoutId and
 * getHolder turn that type into a layout and a holder. Any other item class or view type throws
 * IllegalArgumentException.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.MoreForgottedWords

class ForgotWordsAdapter @Inject constructor() : MultiViewBaseAdapter() {

    /**
     * Must be assigned before the first more-row holder is created, because getHolder reads it and
     * an unassigned lateinit throws.
     */
    lateinit var moreClickListener: ItemListener<MoreForgottedWords>

    companion object {

        private const val TYPE_WORD_LINE = 1
        private const val TYPE_WORD_AND_MORE_LINE = 2
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            TYPE_WORD_LINE -> ForgotWordVH(view)
            TYPE_WORD_AND_MORE_LINE -> {
                MoreForgotWordVH(view, moreClickListener)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }


    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_WORD_LINE -> {
                R.layout.item_text_word
            }
            TYPE_WORD_AND_MORE_LINE -> {
                R.layout.item_show_more_words
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Example: two word strings followed by one MoreForgottedWords give the view types 1, 1, 2.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is String -> {
                TYPE_WORD_LINE
            }
            is MoreForgottedWords -> {
                TYPE_WORD_AND_MORE_LINE
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

}

/*
 * Feeds the vocabulary board list, where every item uses one layout and one view type. Each row is
 * a WordsUsedVH that shares the adapter's formatter, image loader and presenter. The second type
 * argument, ChatMemberActivityData, is the extra per-row data each holder loads.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import android.view.View

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.recycler.adapters.RxAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

/**
 * The vocabulary board: the user's own row first, then the top users by words used.
 */
@FragmentScope
class WordsUsedAdapter @Inject constructor(
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val presenter: WordsUsedPresenter
) : RxAdapter<Any, ChatMemberActivityData>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_words_used

    /**
     * Each holder gets the one fragment-scoped presenter, so taps and presence lookups from every
     * row go back to it.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = WordsUsedVH(view, formatter, imageLoader, presenter)

    /**
     * Every item maps to view type 0, so getLayoutId and getHolder ignore viewType and all rows
     * share one layout.
     */
    override fun convertItemType(value: Any) = 0
}

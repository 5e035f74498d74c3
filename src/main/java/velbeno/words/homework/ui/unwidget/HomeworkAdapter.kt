/*
 * Recycler adapter for homework plan cards, loading placeholders and an info item, with card
 * widths computed from the screen width. Each item is mapped to a view type by convertItemType,
 * and a Plan at position 0 is promoted to the FIRST type. getLayoutId picks the layout for that
 * type, and getHolder sets the view's width from HomeworkAutoColumnParam before it builds the
 * holder. Plan card clicks go to onClick.
 */
package velbeno.words.homework.ui.unwidget

import android.content.res.Resources
import android.view.View
import com.velbeno.vimbox_hw.data.model.Plan
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.homework.R

class HomeworkAdapter(
    private val param: HomeworkAutoColumnParam,
    var onClick: (Plan) -> Unit = {}
) : MultiViewBaseAdapter() {

    companion object {
        private const val PLACEHOLDER = 0
        private const val FIRST = 1
        private const val DATA = 2
        private const val NO_DATA = 3
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // The info item keeps its layout width. Every other type gets a width derived from the
        // screen width and the number of cards per row.
        if (viewType != NO_DATA) {
            val lp = view.layoutParams
            lp.width = getHorizontalSpace(viewType)
            view.layoutParams = lp
        }

        return when (viewType) {
            PLACEHOLDER -> HomeworkPlaceholderVh(view)
            // First and regular plan cards share one holder class and differ only in layout and
            // width. The current onClick value is captured here, so holders created before onClick
            // is reassigned keep the old lambda.
            FIRST, DATA -> HomeworkVh(view)
                    .apply {
                        setListeners(
                                view,
                                ItemListener(onClick),
                                null
                        )
                    }
            NO_DATA -> NoHomeworkVh(view)
            else -> HomeworkPlaceholderVh(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            PLACEHOLDER -> R.layout.item_homework_item_placeholder
            FIRST -> R.layout.item_homework_item
            DATA -> R.layout.item_homework_short_item
            NO_DATA -> R.layout.item_homework_info_item
            else -> R.layout.item_homework_item
        }
    }

    // Only a Plan at position 0 becomes FIRST; every other position is left to the base class.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && getItem(position) is Plan) {
            FIRST
        } else {
            super.getItemViewType(position)
        }
    }

    // Item classes not listed here fall through to FIRST, so they get the full item layout and a
    // click listener.
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is Plan -> DATA
            is InfoItem -> NO_DATA
            is ShimmerPlaceholder -> PLACEHOLDER
            else -> FIRST
        }
    }

    private fun getHorizontalSpace(viewType: Int): Int {
        val rowCount = if(viewType != FIRST) {
            param.cardInRowCount.toDouble() // число карточек видных на странице
        } else {
            param.cardInRowCountForFirst// число карточек видных на странице
        }
        val margin = param.spaceBetweenCard // лучше задавать в диферах

        // When there are more items than visible cards, one extra gap is reserved so that the edge
        // of the next card shows.
        val lastCardOverflow = if (rowCount < itemCount) 1 else 0
        val betweenCard = param.spaceBetweenCard
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Example: a phone with a 1080 px screen, a 16 px gap and 5 items gives DATA
        // (1080-32-16-16)/2 = 508 px and FIRST 1016/1.0 = 1016 px. The gap count always uses
        // cardInRowCount, even for FIRST.
        return ((screenWidth - margin * 2 - lastCardOverflow * betweenCard - betweenCard * (param.cardInRowCount - 1)) / rowCount).toInt()
    }
}

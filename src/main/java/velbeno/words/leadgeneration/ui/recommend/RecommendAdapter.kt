/*
 * Builds the rows of the recommended-products list. convertItemType maps each item to a view type,
 * and getLayoutId and getHolder turn that type into a layout and a holder. ShimmerPlaceholder
 * items become plain EmptyVH rows. Every other item becomes a RecommendItemVH that passes clicks
 * to the given listener.
 */
package velbeno.words.leadgeneration.ui.recommend

import android.view.View

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct

class RecommendAdapter(
    private val productClickListener: (RecommendedProduct) -> Unit
) : MultiViewBaseAdapter() {

    companion object {
        const val ITEM_STUB = 1
        const val ITEM_VALUE = 2
    }

    /**
     * Any type other than ITEM_VALUE, including ITEM_STUB, falls back to the placeholder layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ITEM_VALUE -> R.layout.item_recommended_product
            else -> R.layout.item_recommended_product_holder
        }
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            ITEM_VALUE -> RecommendItemVH(view, productClickListener)
            else -> EmptyVH(view)
        }
    }

    override fun convertItemType(value: Any): Int {
        return when (value) {
            is ShimmerPlaceholder -> ITEM_STUB
            else -> ITEM_VALUE
        }
    }

    /**
     * A list that holds only placeholders counts as empty, and so does a list with no items, since
     * all() is true for none.
     */
    override val isEmpty: Boolean get() = items.all { it is ShimmerPlaceholder }
}

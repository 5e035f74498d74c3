/*
 * Shows SchoolPrice items and placeholders in a RecyclerView and derives each row's view type from
 * its index: the first two rows become header cards and the rest form a stacked group with top,
 * middle and bottom shapes. List updates go through DiffUtil, with rows keyed by positionId. The
 * adapter keeps one selected price, which every holder except placeholders reads through
 * SelectedPriceChecker. A click calls the outside listener, then moves the selection and rebinds
 * only the old and new rows.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.callbacks.BaseDiffCallback
import velbeno.words.core.ui.recycler.callbacks.IDiffCallback
import velbeno.words.core.ui.recycler.callbacks.MyListUpdateCallback
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.SchoolPricePlaceholder
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

class PricesAdapter(private val formatter: PriceVHFormatter) : MultiViewBaseAdapter() {
    private var selectedPrice: SchoolPrice? = null

    /**
     * The diff callback is created on first use and gets the old and new lists before
     * setAndCopyItems replaces the old one. The two else branches run only if createDiffCallback
     * returns null.
     */
    override fun setItems(items: List<Any>) {
        if (diffCallback == null) {
            diffCallback = createDiffCallback()
        }

        val diffCallback = diffCallback
        if (diffCallback != null) {
            diffCallback.update(this.items, items)
            if (updateCallback == null) {
                updateCallback = MyListUpdateCallback(this)
            }
            DiffUtil.calculateDiff(this.diffCallback!! as DiffUtil.Callback)
                .dispatchUpdatesTo(updateCallback!!)
            setAndCopyItems(items)
        } else if (this.items.isNullOrEmpty()) {
            setAndCopyItems(items)
            notifyItemRangeInserted(0, items.size)
        } else {
            setAndCopyItems(items)
            notifyDataSetChanged()
        }
    }

    override fun createDiffCallback(): IDiffCallback<Any?> {
        return object : BaseDiffCallback<Any>() {
            /**
             * Rows match only when both are SchoolPrice with the same positionId, so placeholders
             * are always treated as removed and re-inserted.
             */
            override fun isItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                    oldItem is SchoolPrice && newItem is SchoolPrice && oldItem.positionId == newItem.positionId
        }
    }

    protected var onClick: ItemListener<SchoolPrice>? = null

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // Reads selectedPrice at call time, so a holder sees later selection changes without being
        // recreated. Matching uses equals.
        val selectedPriceChecker = object : SelectedPriceChecker {
            override fun isSelectedPrice(price: SchoolPrice): Boolean =
                    selectedPrice == price
        }
        val holder: BaseVH<*> = when (viewType) {
            PriceViewType.MOST_BENEFICIAL, PriceViewType.MOST_POPULAR -> {
                HeaderPriceVH(viewType, formatter, view, selectedPriceChecker)
            }
            PriceViewType.TOP, PriceViewType.MIDDLE, PriceViewType.BOTTOM -> {
                PartialPriceVH(viewType, formatter, view, selectedPriceChecker)
            }
            PriceViewType.PLACEHOLDER -> {
                PlaceholderVH(view)
            }
            else -> {
                PriceViewHolder(view, formatter, selectedPriceChecker)
            }
        }
        // Each holder takes the onClick value that is current when it is created, so setOnClick
        // must run before holders are built for clicks to reach the listener.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseVH<SchoolPrice>).setListeners(holder.itemView, onClick, null)

        return holder
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            PriceViewType.MOST_BENEFICIAL, PriceViewType.MOST_POPULAR ->
                R.layout.item_preferred_price
            PriceViewType.TOP, PriceViewType.MIDDLE, PriceViewType.BOTTOM ->
                R.layout.item_partial_price
            else -> R.layout.item_price_placeholder
        }
    }

    /**
     * Types for non-placeholder items depend on the item's first index in the current list. Five
     * prices at indexes 0 to 4 give MOST_POPULAR, MOST_BENEFICIAL, TOP, MIDDLE and BOTTOM. With
     * three prices, index 2 is TOP, because that check comes before the last-index check.
     */
    @PriceViewType
    override fun convertItemType(value: Any): Int {
        return when {
            value is SchoolPricePlaceholder -> PriceViewType.PLACEHOLDER
            else -> {
                val currentPosition = items.indexOf(value)
                when {
                    currentPosition == 0 -> PriceViewType.MOST_POPULAR
                    currentPosition == 1 -> PriceViewType.MOST_BENEFICIAL
                    currentPosition == 2 -> PriceViewType.TOP
                    currentPosition == items.size - 1 -> PriceViewType.BOTTOM
                    else -> PriceViewType.MIDDLE
                }
            }
        }
    }

    /**
     * Returns the first row whose positionId equals price, or 0 when none does.
     */
    fun getPricePosition(price: Int): Int {
        items.indexOfFirst { (it as SchoolPrice).positionId == price }.let {
            if (it != -1) return it
        }
        return 0
    }

    /**
     * The caller's listener runs before the selection moves.
     */
    fun setOnClick(listener: (SchoolPrice) -> Unit) {
        this.onClick = object : ItemListener<SchoolPrice> {
            override fun click(value: SchoolPrice) {
                listener(value)
                updateSelectedPrice(value)
            }
        }
    }

    /**
     * Does nothing when an equal price is already selected. Otherwise it rebinds the previous row
     * and then the new one, each found by equals, with row 0 as the fallback.
     */
    fun updateSelectedPrice(selectedPrice: SchoolPrice) {
        if (selectedPrice != this.selectedPrice) {
            val oldPrice = this.selectedPrice
            this.selectedPrice = selectedPrice

            oldPrice?.let {
                notifyItemChanged(getPricePosition(oldPrice))
            }

            val position = getPricePosition(selectedPrice)
            notifyItemChanged(position)
        }
    }

    /**
     * Rebinds all rows because the position of the previously selected row is not looked up here.
     */
    fun resetPrice() {
        selectedPrice = null
        notifyDataSetChanged()
    }

    private fun getPricePosition(price: SchoolPrice) : Int {
        items.indexOfFirst { it == price }.let {
            if (it != -1) return it
        }
        return 0
    }
}

/*
 * Maps each list item to one of three row kinds, then picks the layout and view holder for that
 * kind.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

import android.view.View
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

class PaymentTableAdapter : MultiViewBaseAdapter() {

    /**
     * These constants tie convertItemType, getLayoutId and getHolder together, so a new row kind
     * needs a branch in all three.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_PAYMENT = 1
        const val VIEW_TYPE_TOTAL = 2
    }

    /**
     * An item that is not a title, a payment row or a total throws IllegalArgumentException, so
     * the list may hold only these three types.
     */
    override fun convertItemType(item: Any): Int {
        return when (item) {
            is PaymentTableTitle -> VIEW_TYPE_TITLE
            is PaymentTableItem -> VIEW_TYPE_PAYMENT
            is PaymentTableTotal -> VIEW_TYPE_TOTAL
            else -> throw IllegalArgumentException("unknown item")
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_TITLE -> R.layout.item_installment_payment_table_title
            VIEW_TYPE_PAYMENT -> R.layout.item_installment_payment_table_item
            VIEW_TYPE_TOTAL -> R.layout.item_installment_payment_table_total
            else -> throw IllegalArgumentException("unknown viewType")
        }
    }

    override fun getHolder(layoutView: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            VIEW_TYPE_TITLE -> TitleVH(layoutView)
            VIEW_TYPE_PAYMENT -> ItemVH(layoutView)
            VIEW_TYPE_TOTAL -> TotalVH(layoutView)
            else -> throw IllegalArgumentException("unknown viewType")
        }
    }
}

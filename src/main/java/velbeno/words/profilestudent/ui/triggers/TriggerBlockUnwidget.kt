/*
 * Turns trigger states into recycler rows by giving each item one of two view types. Both view
 * types use the same layout. Each row gets a view holder whose callbacks forward clicks to
 * TriggerBlockProducer. OverdueCredit rows get the installment-overdue holder, which has an extra
 * support-chat callback, and every other trigger state gets LeadgenVH.
 */
package velbeno.words.profilestudent.ui.triggers

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState
import velbeno.words.profilestudent.ui.triggers.viewholders.FeedInstallmentOverdueViewHolder
import velbeno.words.profilestudent.ui.triggers.viewholders.LeadgenVH

class TriggerBlockUnwidget @Inject constructor() : Unwidget<TriggerBlockProducer>() {

    /**
     * The two ids must stay distinct, because getLayoutId and getHolder tell the row kinds apart
     * by these values alone.
     */
    private companion object {
        @Deprecated("")
        const val ITEM_STATES = 2454352
        @Deprecated("")
        const val ITEM_INSTALLMENT_OVERDUE: Int = 1954635
    }

    override fun convertItemType(item: Any): Int? {
        // Items that are not TriggerState get no view type from this unwidget.
        if (item !is TriggerState) {
            return null
        }

        return when (item) {
            is TriggerState.OverdueCredit -> ITEM_INSTALLMENT_OVERDUE
            else -> ITEM_STATES
        }
    }

    /**
     * Both view types inflate the same layout, so the rows differ only in the holder that
     * getHolder builds.
     */
    override fun getLayoutId(viewType: Int): Int? {
        return when (viewType) {
            ITEM_STATES -> R.layout.item_trigger_block_view
            ITEM_INSTALLMENT_OVERDUE -> R.layout.item_trigger_block_view
            else -> null
        }
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            ITEM_INSTALLMENT_OVERDUE -> {
                // The producer is read once into a local, so the click lambdas use the producer
                // present when the holder is built.
                val producer = this.producer
                FeedInstallmentOverdueViewHolder(view,
                        { producer.onActionClicked(it) },
                        { producer.onCloseClicked(it) },
                        { producer.clickStartChat() })
            }
            // LeadgenVH gets no chat callback, so clickStartChat can be reached only from
            // OverdueCredit rows.
            ITEM_STATES -> {
                val producer = this.producer
                LeadgenVH(view,
                        { producer.onActionClicked(it) },
                        { producer.onCloseClicked(it) }
                )
            }

            else -> null
        }
    }
}

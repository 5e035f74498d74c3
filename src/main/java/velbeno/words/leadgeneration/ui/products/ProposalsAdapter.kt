/*
 * Shows a mixed list of Proposal rows and the Item.Adult or Item.Kid marker, mapping each item's
 * class to a view type, that type to a layout, and the type to a view holder.
 */
package velbeno.words.leadgeneration.ui.products

import android.view.View
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.Proposal

class ProposalsAdapter : MultiViewBaseAdapter() {

    companion object {
        private const val ITEM_PROPOSAL = 0
        private const val ITEM_ADULT = 1
        private const val ITEM_KID = 2
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            ITEM_PROPOSAL -> ProposalVH(view)
            // Adult and Kid share one holder class but inflate different layouts in getLayoutId.
            ITEM_ADULT, ITEM_KID -> WhatsNextViwHolder(view)
            else -> throw IllegalStateException("неизвестный тип")
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ITEM_PROPOSAL -> R.layout.item_proposal
            ITEM_ADULT -> R.layout.item_what_next
            ITEM_KID -> R.layout.item_what_next_kids
            else -> throw IllegalStateException("неизвестный тип")
        }
    }

    /**
     * Any item other than these three kinds throws, so lists given to this adapter must hold only
     * them.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is Proposal -> {
                ITEM_PROPOSAL
            }

            is Item.Adult -> {
                ITEM_ADULT
            }

            is Item.Kid -> {
                ITEM_KID
            }

            else -> {
                throw IllegalStateException("неизвестынй тип")
            }
        }
    }

    /**
     * Singletons carrying no data; their class alone selects the layout.
     */
    sealed class Item {
        object Adult : Item()
        object Kid : Item()
    }
}

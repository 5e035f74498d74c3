/*
 * RecyclerView adapter for a teacher's interests: each Interest item becomes an interest row, and
 * any other value becomes a shimmer placeholder.
 */
package com.velbeno.talks.ui.teachers

import android.view.View

import com.velbeno.talks.R

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH

class TalksTeachersInterestAdapter : MultiViewBaseAdapter() {

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            // Both types use the same layout; only the holder differs, with EmptyVH for the
            // placeholder.
            SHIMMER, ITEM_VALUE -> R.layout.item_talks_teachers_interest
            else -> throw  IllegalArgumentException("неизвестный view type $viewType в TalksTeachersInterestAdapter")
        }
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            SHIMMER -> EmptyVH(view)
            ITEM_VALUE -> InterestsViewHolder(view)
            else -> throw  IllegalArgumentException("неизвестный view type $viewType в TalksTeachersInterestAdapter")
        }
    }

    /**
     * A value that is not an Interest maps to SHIMMER, so this never throws; the throws above
     * apply only to view types other than 0 and 1.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is Interest -> ITEM_VALUE
            else -> SHIMMER
        }
    }

    companion object {
        const val SHIMMER = 0
        const val ITEM_VALUE = 1
    }
}

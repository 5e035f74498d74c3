/*
 * Adapter for the self-study video list. convertItemType turns each item into a view-type code,
 * and getLayoutId and getHolder use that same code to pick the row layout and its view holder. The
 * click callbacks are vars but are read only when a holder is created.
 */
package com.velbeno.selfstudy_video.ui.adapter

import android.view.View
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.unwidget.VideoItemVH
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class SelfStudyVideoAdapter(
    var onVideoClick: (VideoItemUI) -> Unit,
    var onCategoryClick: () -> Unit
) : MultiViewBaseAdapter() {
    companion object {
        private const val PLACEHOLDER = 0
        private const val DATA = 1
        private const val LAST = 2
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            PLACEHOLDER -> R.layout.self_study_video_item_placeholder
            LAST -> R.layout.self_study_video_item_last
            else -> R.layout.self_study_video_item
        }
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // PLACEHOLDER falls through to EmptyVH. Only DATA and LAST rows receive click callbacks.
        return when(viewType) {
            DATA -> VideoItemVH(view, onVideoClick)
            LAST -> LastCategoryVH(view, onCategoryClick)
            else -> EmptyVH(view)
        }
    }

    /**
     * Unknown item classes fall back to DATA, so they get the video layout and VideoItemVH.
     */
    override fun convertItemType(value: Any): Int {
        return when(value) {
            is ShimmerPlaceholder -> PLACEHOLDER
            is VideoItemUI -> DATA
            is LastCategoryItem -> LAST
            else -> DATA
        }
    }
}

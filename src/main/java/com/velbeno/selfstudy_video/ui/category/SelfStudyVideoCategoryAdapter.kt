/*
 * Shows a mixed list of video cards, shimmer placeholders and Loading or Error marker items in a
 * RecyclerView. Each item is mapped to a view type by convertItemType, and that type then picks
 * the layout in getLayoutId and the view holder in getHolder, so all three lookups must agree on
 * the same constants. Video taps and retry taps leave through the two constructor callbacks. The
 * diff callback tells list updates which rows are the same video.
 */
package com.velbeno.selfstudy_video.ui.category

import android.view.View
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.ui.unwidget.VideoItemVH
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.callbacks.BaseDiffCallback
import velbeno.words.core.ui.recycler.callbacks.IDiffCallback
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class SelfStudyVideoCategoryAdapter(
    private val onVideoClick: (VideoItemUI) -> Unit,
    private var onRetryClick: () -> Unit
) : MultiViewBaseAdapter() {

    companion object {
        private const val PLACEHOLDER = 0
        private const val DATA = 1
        /**
         * LOADING and ERROR are public so the fragment's span lookup can compare view types
         * against them.
         */
        const val LOADING = 2
        const val ERROR = 3
    }

    /**
     * PLACEHOLDER and LOADING fall through to EmptyVH, so those rows only show their static
     * layout.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            DATA -> VideoItemVH(view, onVideoClick)
            ERROR -> VideoItemErrorVH(view, onRetryClick)
            else -> EmptyVH(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            PLACEHOLDER -> R.layout.self_study_video_item_placeholder
            LOADING -> R.layout.self_study_video_item_loading
            ERROR -> R.layout.self_study_video_item_error
            else -> R.layout.self_study_video_item
        }
    }

    /**
     * Any unrecognised item also maps to DATA, so it gets the video card layout and VideoItemVH.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is ShimmerPlaceholder -> PLACEHOLDER
            is VideoItemUI -> DATA
            is Loading -> LOADING
            is Error -> ERROR
            else -> DATA
        }
    }

    override fun createDiffCallback(): IDiffCallback<Any> {
        return object : BaseDiffCallback<Any>() {
            /**
             * Videos count as the same item when lessonId matches and as unchanged when the title
             * also matches; markers and placeholders are compared with ==.
             */
            override fun isItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is VideoItemUI && newItem is VideoItemUI) {
                    oldItem.lessonId == newItem.lessonId
                } else {
                    oldItem == newItem
                }
            }

            override fun isContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is VideoItemUI && newItem is VideoItemUI) {
                    oldItem.title == newItem.title
                } else {
                    oldItem == newItem
                }
            }
        }
    }
}

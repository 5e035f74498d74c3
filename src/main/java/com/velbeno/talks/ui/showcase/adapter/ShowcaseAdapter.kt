/*
 * Adapter that sizes every showcase item view from the RecyclerView and builds a video or list
 * holder for it. Each sealed item subclass maps to a private view type, and that type selects both
 * the layout and the holder class; any other item or type throws IllegalArgumentException. init
 * should run first, because getHolder and the holders use the size it stores.
 */
package com.velbeno.talks.ui.showcase.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.adapter.holder.ShowcaseListHolder
import com.velbeno.talks.ui.showcase.adapter.holder.ShowcaseVideoHolder
import com.velbeno.talks.ui.showcase.utils.calculateShowcaseItemsSize
import com.velbeno.talks.utils.ExoPlayerManager
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ShowcaseAdapter(
    private val exoPlayerManager: ExoPlayerManager
) : MultiViewBaseAdapter() {

    /**
     * Item size in pixels, which stays 0 until init is called.
     */
    private var itemW: Float = 0f
    private var itemH: Float = 0f

    fun init(rv: RecyclerView) {
        val size = rv.calculateShowcaseItemsSize()
        itemW = size.width
        itemH = size.height
    }

    /**
     * Forces the inflated view to the stored size before wrapping it; toInt truncates, so 120.7
     * becomes 120.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<out Any> {
        view.layoutParams = view.layoutParams.apply {
            width = itemW.toInt()
            height = itemH.toInt()
        }
        return when(viewType) {
            TYPE_VIDEO -> ShowcaseVideoHolder(view, itemW, itemH, exoPlayerManager)
            TYPE_LIST -> ShowcaseListHolder(view, itemW, itemH)
            else -> throw IllegalArgumentException("getHolder unknown view type: $viewType")
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            TYPE_VIDEO -> R.layout.item_showcase_video
            TYPE_LIST -> R.layout.item_showcase_list
            else -> throw IllegalArgumentException("getLayoutId unknown view type: $viewType")
        }
    }

    override fun convertItemType(value: Any): Int {
        return when(value) {
            is ShowcaseItem.VideoItem -> TYPE_VIDEO
            is ShowcaseItem.ListItem -> TYPE_LIST
            else -> throw IllegalArgumentException("convertItemType unknown item: $value")
        }
    }

    companion object {
        private const val TYPE_VIDEO = 0
        private const val TYPE_LIST = 1
    }
}

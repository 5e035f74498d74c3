/*
 * Multi-type adapter for the showcase list. convertItemType classifies each item, and getLayoutId
 * and getHolder both switch on that result. This means every non-category item, such as a shimmer
 * placeholder, is drawn with the placeholder layout and holder.
 */
package com.velbeno.selfstudy_video.ui.showcase

import android.view.View

import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ShowcaseAdapter(
    private val onClick: (VideoItemUI, VideoCategoryUI) -> Unit,
    private val onCategoryClick: (VideoCategoryUI) -> Unit
) : MultiViewBaseAdapter() {

    override fun getHolder(view: View, viewType: Int): BaseVH<*> =
        when (viewType) {
            DATA -> ShowcaseVH(view, onClick, onCategoryClick)
            else -> ShowcasePlaceholderVH(view)
        }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            DATA -> R.layout.item_self_study_video_showcase
            else -> R.layout.item_self_study_video_showcase_placeholder
        }
    }

    /**
     * A VideoCategoryUI maps to DATA (1), and every other value maps to PLACEHOLDER (0).
     */
    override fun convertItemType(value: Any): Int {
        return if (value is VideoCategoryUI) DATA else PLACEHOLDER
    }

    companion object {
        private const val PLACEHOLDER = 0
        private const val DATA = PLACEHOLDER + 1
    }
}

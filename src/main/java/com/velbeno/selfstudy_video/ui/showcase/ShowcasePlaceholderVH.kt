/*
 * View holder for a loading row. bind puts a fresh AutoColumnLinearLayoutManager on the nested
 * recycler, attaches the holder's own SelfStudyVideoAdapter, and fills it with five
 * ShimmerPlaceholder entries. This makes the row look like a category while its real data is
 * loading.
 */
package com.velbeno.selfstudy_video.ui.showcase

import android.view.View

import com.velbeno.selfstudy_video.ui.adapter.SelfStudyVideoAdapter

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_self_study_video_showcase_placeholder.view.recycler

import velbeno.words.core.ui.recycler.layoutmanagers.AutoColumnLinearLayoutManager
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class ShowcasePlaceholderVH(override val containerView: View) :
    BaseVH<ShimmerPlaceholder>(containerView),
    LayoutContainer {
    /**
     * Created once per holder and reused across binds. Its click callbacks do nothing because
     * placeholders are not meant to respond to taps.
     */
    val adapter = SelfStudyVideoAdapter({ }, {})

    override fun bind(item: ShimmerPlaceholder, position: Int, payloads: Set<String>) {

        // A new layout manager is assigned on every bind, replacing the one from the previous
        // bind.
        containerView.recycler.run {
            layoutManager = AutoColumnLinearLayoutManager(
                containerView.context,
                SimpleAutoColumnParam(containerView.context)
            )
        }

        containerView.recycler.adapter = adapter

        // The five shimmer cells are a fixed count, unrelated to how many videos the real category
        // will contain.
        adapter.setItems(listOf(
            ShimmerPlaceholder,
            ShimmerPlaceholder,
            ShimmerPlaceholder,
            ShimmerPlaceholder,
            ShimmerPlaceholder
        ))
    }

}

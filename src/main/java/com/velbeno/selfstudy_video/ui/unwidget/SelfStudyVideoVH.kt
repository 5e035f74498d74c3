/*
 * Shows the feed block of videos. While loading, it fills the list with shimmer placeholders. On
 * content, it shows the videos followed by a trailing LastCategoryItem entry. Every tap and show
 * event is forwarded to SelfStudyVideoProducer.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.LastCategoryItem
import com.velbeno.selfstudy_video.ui.adapter.SelfStudyVideoAdapter

import velbeno.words.core.ui.recycler.layoutmanagers.AutoColumnLinearLayoutManager
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam
import velbeno.words.core.ui.syncable.NewFeedSyncableVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class SelfStudyVideoVH(view: View, private val producer: SelfStudyVideoProducer)
    : NewFeedSyncableVH<VideoBlockInfo>(view) {

    /**
     * The video callback does nothing until showContent replaces it with one that knows the
     * current list.
     */
    private val adapter = SelfStudyVideoAdapter(
            onVideoClick = {  },
            onCategoryClick = producer::onCategoryClick
    )

    init {
        with(itemView.findViewById<RecyclerView>(R.id.recycler)) {
            layoutManager = AutoColumnLinearLayoutManager(context, SimpleAutoColumnParam(context))
            adapter = this@SelfStudyVideoVH.adapter
        }

        itemView.findViewById<TextView>(R.id.action).setOnClickListener { producer.showAll() }
    }

    override fun showProgressState() {
        // Seven shimmer placeholders stand in for videos while loading.
        adapter.setItems(listOf(ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder))
    }

    override fun showContent(item: VideoBlockInfo) {
        // Logged on each content bind, not once per holder.
        producer.onShowUnwidget()
        // Reassigned on every bind so a tap passes the list from the latest content rather than an
        // earlier one.
        adapter.onVideoClick = { producer.onVideoClick(it, item.videos) }
        adapter.setItems(item.videos + LastCategoryItem)
    }
}

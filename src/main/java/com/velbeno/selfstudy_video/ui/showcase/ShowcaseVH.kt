/*
 * Binds one video category into a row: the row's title, a horizontal list of the category's videos
 * followed by a trailing LastCategoryItem entry, and an action button that opens the whole
 * category. Video taps reach onClick with both the tapped video and the category. Taps on the
 * trailing entry and on the action button reach onCategoryClick. The adapter is created once per
 * holder and reused across binds. The action button is throttled so quick repeated taps fire only
 * once.
 */
package com.velbeno.selfstudy_video.ui.showcase

import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.LastCategoryItem
import com.velbeno.selfstudy_video.ui.adapter.SelfStudyVideoAdapter
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

import kotlinx.android.extensions.LayoutContainer

import velbeno.words.core.ui.recycler.layoutmanagers.AutoColumnLinearLayoutManager
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ShowcaseVH(override val containerView: View,
                 private val onClick: (VideoItemUI,VideoCategoryUI) -> Unit,
                 private val onCategoryClick: (VideoCategoryUI) -> Unit)
    : BaseVH<VideoCategoryUI>(containerView), LayoutContainer {

    /**
     * Inside these lambdas, item is the holder's nullable bound item, not the bind parameter, so a
     * tap arriving while it is null is dropped; the second lambda ignores its own argument and
     * always passes the whole category.
     */
    val adapter = SelfStudyVideoAdapter(
            { item?.let { it1 -> onClick(it, it1) } },
            { item?.let { it1 -> onCategoryClick(it1) } })

    override fun bind(item:VideoCategoryUI, position: Int, payloads: Set<String>) {

        containerView.findViewById<TextView>(R.id.title).text = item.title
        // A new layout manager is installed on every bind, so no scroll or column state from a
        // previously bound category is reused.
        containerView.findViewById<RecyclerView>(R.id.recycler).layoutManager = AutoColumnLinearLayoutManager(
            containerView.context, SimpleAutoColumnParam(containerView.context)
        )
        containerView.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // LastCategoryItem is appended after the videos, so an empty category still shows that one
        // trailing entry.
        adapter.setItems(item.videos + LastCategoryItem)
        // Ignore repeated clicks within 500 ms
        var clickMillis = 0L
        containerView.findViewById<TextView>(R.id.action).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, a tap at 1000 ms sets the limit to 1500, so taps up to and including
            // 1500 are ignored because the check is strictly greater.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onCategoryClick(item)
            }
        }
    }
}

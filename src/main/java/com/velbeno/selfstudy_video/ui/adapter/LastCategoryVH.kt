/*
 * View holder for the closing list row. Its button sends debounced taps to onCategoryClick, and
 * the card gets rounded corners. Nothing is bound per item.
 */
package com.velbeno.selfstudy_video.ui.adapter

import android.os.SystemClock
import android.view.View
import com.velbeno.selfstudy_video.R
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class LastCategoryVH(
    view: View,
    private val onCategoryClick: () -> Unit
) : BaseVH<LastCategoryItem>(view) {

    init {
        // Holds the earliest time the next click is accepted and is kept by the listener closure.
        // A click at 1000 sets 1500, so a click at 1300 is dropped.
        var clickMillis = 0L
        // Ignores repeated clicks within 500 ms of an accepted one
        itemView.findViewById<UIButton>(R.id.button).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onCategoryClick.invoke()
            }
        }
        itemView.findViewById<View>(R.id.card).applyRoundedOutline(R.dimen.spacing_normal)
    }

    override fun bind(item: LastCategoryItem, position: Int, payloads: MutableSet<String>) {

    }
}

/*
 * Base holder for showcase items. When payloads are present, it applies only the payload update.
 * On a full bind, it resets the view to the adapter-computed size and dims it to 0.4 alpha.
 */
package com.velbeno.talks.ui.showcase.adapter.holder

import android.view.View
import com.velbeno.talks.ui.showcase.adapter.PayloadHandler
import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import velbeno.words.core.ui.recycler.viewholders.BaseVH

open class BaseTalksHolder<T: ShowcaseItem>(
    view: View,
    private val itemW: Float,
    private val itemH: Float
) : BaseVH<T>(view), PayloadHandler {

    /**
     * Only the first payload is read, and a Float value sets the view's alpha.
     */
    override fun handlePayload(payloads: Set<Any>) {
        val value = payloads.first()
        when(value) {
            is Float -> itemView.alpha = value
        }
    }

    override fun bind(item: T, position: Int, payloads: Set<String>) {
        if (payloads.isNotEmpty()) {
            handlePayload(payloads)
            return
        }
        itemView.layoutParams = itemView.layoutParams.apply {
            width = itemW.toInt()
            height = itemH.toInt()
        }
        itemView.alpha = 0.4f
    }
}

/*
 * Draws the feed's Talks entry: each TalksWidgetBlock item becomes one static trigger row, and a
 * tap on it goes to the producer.
 */
package com.velbeno.talks.ui.feedblock.widget

import android.view.View
import com.velbeno.talks.R
import com.velbeno.talks.ui.feedblock.TalksWidgetBlock
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget

class TalksTriggerUnwidget @Inject constructor() : Unwidget<TalksTriggerProducer>() {

    companion object {
        /**
         * All three overrides use this view type, and any other item or type gets null.
         */
        const val TRIGGER = 134994
    }

    override fun convertItemType(item: Any): Int? = if (item is TalksWidgetBlock) TRIGGER else null

    override fun getLayoutId(viewType: Int): Int? =
        if (viewType == TRIGGER) R.layout.item_talks_trigger else null

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? =
        if (viewType == TRIGGER) TriggerVH(view) else null

    /**
     * The holder is inner so its listener can reach producer. The listener is set once per holder,
     * and bind does nothing because the row shows no item data.
     */
    private inner class TriggerVH(view: View) : BaseVH<TalksWidgetBlock>(view) {
        init {
            view.setOnClickListener { producer.onTriggerClicked() }
        }

        override fun bind(item: TalksWidgetBlock, position: Int, payloads: Set<String>) = Unit
    }
}

/*
 * Builds one list item from its layout. The item's text goes into the marker view, and the
 * delegate renders the item's children into the container next to it.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VListItem
import javax.inject.Inject

/** An item of a list: its marker, then its content. */
class ListItemRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VListItem, LinearLayout>(context) {

    override val layoutId: Int = R.layout.vb__item_list_item

    override fun render(item: VListItem, presenterAttacher: PresenterAttacher<in View>): LinearLayout =
        super.render(item, presenterAttacher).also {
            // The marker shows item.text exactly as the view model holds it, so any numbering or
            // bullet comes from the model.
            it.findViewById<TextView>(R.id.list_item_marker).text = item.text
            // Children share this presenterAttacher, so their presenters attach as they would
            // anywhere else. The item itself gets no presenter.
            delegate.renderInto(it.findViewById(R.id.list_item_container), item.items, presenterAttacher)
        }
}

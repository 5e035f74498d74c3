/*
 * Renders a quote through BaseRenderer's inflated layout, paints the side bar, and renders the
 * quote's nested blocks into the layout's container.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VBlockquote
import javax.inject.Inject

/** A quote: its blocks beside a bar in the quote's colour (the markup's, or the default one). */
class BlockquoteRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VBlockquote, LinearLayout>(context) {

    /**
     * render looks up blockquote_bar and list_item_container in this layout, so both ids must
     * exist in it.
     */
    override val layoutId: Int = R.layout.vb__item_blockquote

    override fun render(item: VBlockquote, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val view = super.render(item, presenterAttacher)
        // Color.parseColor throws on a string it cannot read; runCatching turns that into null. A
        // missing or unreadable colour, such as "reddish", therefore falls back to
        // vb__widget_activated, while "#FF0000" is used as given.
        val color = item.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(context, R.color.vb__widget_activated)
        view.findViewById<View>(R.id.blockquote_bar).setBackgroundColor(color)
        // Nested blocks get the same attacher, so presenters inside a quote are still bound.
        delegate.renderInto(view.findViewById(R.id.list_item_container), item.items, presenterAttacher)
        return view
    }
}

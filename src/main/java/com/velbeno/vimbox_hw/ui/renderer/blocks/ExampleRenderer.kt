/*
 * Builds an example block by inflating its layout through the base renderer. The delegate then
 * renders the example's child items into the layout's container. The same presenter attacher is
 * passed down, so nested blocks get their presenters the same way as top-level ones.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VExample

import javax.inject.Inject

import kotlinx.android.synthetic.main.vb__item_vimbox_example.view.list_item_container

class ExampleRenderer @Inject constructor(
        context: Context,
        private val delegate: ItemsRendererDelegate
) : BaseRenderer<VExample, LinearLayout>(context) {
    /**
     * This layout must contain list_item_container, because render fills that view with the child
     * items.
     */
    override val layoutId: Int = R.layout.vb__item_vimbox_example

    override fun render(item: VExample, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val holder = super.render(item, presenterAttacher)
        delegate.renderInto(
                viewGroup = holder.list_item_container,
                items = item.items,
                presenterAttacher = presenterAttacher,
                shouldNotify = true
        )

        return holder
    }
}

/*
 * Builds an image block from its layout. The image view takes the resource as its transition name,
 * the caption container gets the item's child items through the shared delegate, and the whole
 * block then goes to the presenter attacher.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VImage
import javax.inject.Inject

/** An image with its caption below; its presenter loads the picture. */
class ImageRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VImage, LinearLayout>(context) {

    override val layoutId: Int = R.layout.vb__item_image

    override fun render(item: VImage, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val view = super.render(item, presenterAttacher)
        // This is the same resource value that ImagePresenter passes to the viewer, together with
        // this image view, on a tap.
        view.findViewById<ImageView>(R.id.image).transitionName = item.resource
        delegate.renderInto(view.findViewById(R.id.caption), item.items, presenterAttacher)
        // The attacher gets the outer layout and not the image view, and ImagePresenter finds
        // R.id.image inside it.
        presenterAttacher.attach(view, item)
        return view
    }
}

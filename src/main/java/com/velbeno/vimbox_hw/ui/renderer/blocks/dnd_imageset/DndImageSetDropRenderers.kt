/*
 * Two renderers for a drag-and-drop image set. The first inflates the picture-with-drop layout,
 * renders the item's children into its drop frame and attaches the whole layout to a presenter.
 * The second creates the caption-place view and attaches it. Both call the base render first, so
 * the view exists before it is filled and attached.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropSelect
import com.velbeno.vimbox_hw.ui.widget.VimDndImageSetDropSelectView
import javax.inject.Inject

/** A picture of a drag-and-drop image set with its caption place below it. */
class DndImageSetDropImageRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VDndImageSetDropImage, LinearLayout>(context) {

    /**
     * The layout must hold an ImageView with id image and a FrameLayout with id drop, since render
     * looks both up.
     */
    override val layoutId: Int = R.layout.vb__item_dnd_image_set_drop

    override fun render(item: VDndImageSetDropImage, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val view = super.render(item, presenterAttacher)
        // Gives the picture its resource id as its shared-element transition name.
        view.findViewById<ImageView>(R.id.image).transitionName = item.resourceId
        delegate.renderInto(view.findViewById<FrameLayout>(R.id.drop), item.items, presenterAttacher)
        // Attached after the children are rendered, so the presenter gets a view whose drop frame
        // is already filled.
        presenterAttacher.attach(view, item)
        return view
    }
}

/** The caption place under a picture of a drag-and-drop image set, handed to its presenter. */
class DndImageSetDropSelectRenderer @Inject constructor(
    @ActivityContext context: Context
) : BaseRenderer<VDndImageSetDropSelect, VimDndImageSetDropSelectView>(context) {

    override fun createView() = VimDndImageSetDropSelectView(context)

    override fun render(item: VDndImageSetDropSelect, presenterAttacher: PresenterAttacher<in View>): VimDndImageSetDropSelectView =
        super.render(item, presenterAttacher).also { presenterAttacher.attach(it, item) }
}

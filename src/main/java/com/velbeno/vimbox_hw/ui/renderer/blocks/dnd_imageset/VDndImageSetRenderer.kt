/*
 * Inflates the image set layout and fills its flexbox container with one child view per drop
 * through ItemsRendererDelegate. It passes along the same presenterAttacher so each drop view can
 * get its presenter. Every drop shares one layout params object: full width on narrow screens, and
 * a percentage basis on screens at least 360 dp wide.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSet
import javax.inject.Inject

class VDndImageSetRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val itemsRendererDelegate: ItemsRendererDelegate
) :
    BaseRenderer<VDndImageSet, View>(context) {
    override val layoutId: Int = R.layout.vb__dnd_image_set

    override fun render(item: VDndImageSet, presenterAttacher: PresenterAttacher<in View>): View {
        val vView = super.render(item, presenterAttacher)
        val dndImageSetContainer = vView.findViewById<FlexboxLayout>(R.id.dnd_image_set_container)
        // Built once per render and applied to every drop in the container.
        val lps = getLayoutParamsForItem()
        itemsRendererDelegate.renderInto(
            dndImageSetContainer,
            item.drops,
            presenterAttacher,
            false,
            lps
        )
        return vView
    }

    private fun getLayoutParamsForItem(): FlexboxLayout.LayoutParams {
        val lps = FlexboxLayout.LayoutParams(-1, -2) // match_parent width, wrap_content height
        // System display metrics are in pixels, so the width is converted to dp before comparing with 360.
        val screenWidth = Resources.getSystem().displayMetrics.let { it.widthPixels / it.density }
        // Below 360 dp no basis is set, so the match_parent width puts each drop on its own row.
        if (screenWidth >= 360) {
            lps.setFlexBasisPercent(0.47f) // two drops per row on wider screens
        }
        return lps
    }

}

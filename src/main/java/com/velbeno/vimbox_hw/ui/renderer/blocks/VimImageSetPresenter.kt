/*
 * Fills a picture-set view with the view model's image items and hands a tapped picture, with its
 * resource id, to the hosting fragment when that fragment can show images full screen; a tap with
 * no resource id does nothing.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.data.model.ImageSetData
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VImageSet
import com.velbeno.vimbox_hw.ui.widget.VimImageSetView
import javax.inject.Inject

/** A set of pictures: shows them in the set's view and opens the set full screen, at the tapped one. */
class VimImageSetPresenter @Inject constructor() : VimPresenter<VimImageSetView, VImageSet>() {

    override fun attachView(view: VimImageSetView, viewModel: VImageSet, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        val set = ImageSetData(viewModel.items.filterIsInstance<VImage>().map { ImageData(it.resource, null) })
        // Skipped when the view already has children, so attaching the same view again doesn't
        // load the pictures twice.
        if (view.childCount == 0) view.load(set)
        view.setImageClickListener { imageView, resourceId ->
            if (resourceId != null) (this.fragment as? VimImageViewer)?.showImageSet(set, resourceId, imageView)
        }
    }
}

package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.data.model.ImageSetData

/** Shows a step's images full screen, from the tapped image view. */
interface VimImageViewer {
    fun showImageSet(set: ImageSetData, targetResourceId: String, imageView: View)
    fun showImage(image: ImageData, imageView: View)
}

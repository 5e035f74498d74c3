/*
 * Reuses ImageRenderer's image block inside a table cell and overrides its layout parameters. The
 * block, its image and its caption all wrap their content, and the block is centred horizontally.
 * The rendered layout is expected to contain the views R.id.image and R.id.caption.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VTableImage

import javax.inject.Inject

/**
 * Renders image inside a table.
 */
class TableImageRenderer @Inject constructor(
    context: Context,
    private val imageRenderer: ImageRenderer
) : BaseRenderer<VTableImage, LinearLayout>(context) {

    override fun render(
        item: VTableImage,
        presenterAttacher: PresenterAttacher<in View>
    ): LinearLayout {
        // The presenter attacher is passed to ImageRenderer unchanged.
        val view = imageRenderer.render(item.image, presenterAttacher)
        // This replaces the parameters ImageRenderer set, so the table's LinearLayout centres the
        // block instead of stretching it.
        view.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        view.findViewById<ImageView>(R.id.image).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }

        view.findViewById<LinearLayout>(R.id.caption).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        return view
    }
}

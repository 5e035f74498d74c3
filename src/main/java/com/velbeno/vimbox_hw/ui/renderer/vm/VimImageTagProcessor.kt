package com.velbeno.vimbox_hw.ui.renderer.vm

import android.content.Context
import com.velbeno.vimbox_hw.domain.parser.tags.VimImage

/** An image with its caption; the mobile version of the resource when the step has one. */
class VimImageTagProcessor(private val context: Context) : ChildProcessor<VimImage>() {
    override fun proc(tag: VimImage, context: ProcessingContext, data: ProcessingData) {
        val caption = rootProcessor.procContainerOut(tag, context.makeEmpty(), data.copy(italic = true))
            .groupInlinablesIntoVText(data.textSize.lineSpacing)
        context.add(VImage(tag.mobileResourceId ?: tag.resourceId, caption.takeIf { it.isNotEmpty() }))
    }
}

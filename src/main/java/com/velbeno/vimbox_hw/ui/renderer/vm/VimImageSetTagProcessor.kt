/*
 * Processes a container tag's children into a fresh context and wraps them in a VImageSet without
 * grouping them into VText.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer

/** A set of images shown as a gallery. */
class VimImageSetTagProcessor : ChildProcessor<VimTag>() {
    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        context.add(VImageSet(rootProcessor.procContainerOut(tag as VimTagContainer, context.makeEmpty(), data).toList()))
    }
}

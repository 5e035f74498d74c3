/*
 * Adds a VVideo for the tag's resource id; the formatting data is not used.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimVideoExt

/** A video of the step. */
class VimVideoExtChildProcessor : ChildProcessor<VimVideoExt>() {
    override fun proc(tag: VimVideoExt, context: ProcessingContext, data: ProcessingData) {
        context.add(VVideo(tag.resourceId))
    }
}

/*
 * Turns an interactive column container into VColumns through the shared toColumns helper, the
 * same path that plain column containers take.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimColumnContainerInteractive

/** Columns side by side that hold exercises. */
class VimColumnContainerInteractiveProcessor : ChildProcessor<VimColumnContainerInteractive>() {
    override fun proc(tag: VimColumnContainerInteractive, context: ProcessingContext, data: ProcessingData) {
        context.add(tag.elements.toColumns(rootProcessor, context, data))
    }
}

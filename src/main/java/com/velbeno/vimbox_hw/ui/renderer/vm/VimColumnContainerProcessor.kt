/*
 * Turns a column container into VColumns. The toColumns helper is shared with the interactive
 * column processor.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimColumn
import com.velbeno.vimbox_hw.domain.parser.tags.VimColumnContainer

/** Columns side by side. */
class VimColumnContainerProcessor : ChildProcessor<VimColumnContainer>() {
    override fun proc(tag: VimColumnContainer, context: ProcessingContext, data: ProcessingData) {
        context.add(tag.elements.toColumns(rootProcessor, context, data))
    }
}

/**
 * Makes one column per VimColumn child and skips other children. Each column is processed into its
 * own fresh context, so its inline runs become separate VText blocks.
 */
internal fun List<com.velbeno.vimbox_hw.domain.parser.tags.VimTag>.toColumns(
    rootProcessor: Processor<com.velbeno.vimbox_hw.domain.parser.tags.VimTag>,
    context: ProcessingContext,
    data: ProcessingData
): VColumns {
    val columns = filterIsInstance<VimColumn>().map {
        rootProcessor.procContainerOut(it, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing).toList()
    }
    // The column count equals the number of columns but never drops below 1. Example: no VimColumn
    // children give an empty column list with a count of 1.
    return VColumns(columns, columns.size.coerceAtLeast(1))
}

/*
 * Builds one gap of a drag-and-drop text from the drop tag and the DndData that DndTextProcessor
 * passes down.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimDndTextDrop

/** A gap of a drag-and-drop text, for the drags of [VimDndTextDrop.dragIds]. */
class DndDropTagProcessor : ChildProcessor<VimDndTextDrop>() {
    override fun proc(tag: VimDndTextDrop, context: ProcessingContext, data: ProcessingData) {
        // When there is no DndData, the exerciseId falls back to the syncId and the textLength is
        // 0.
        val dndData = data.dndData
        context.add(
            VDndTextDrop(
                presenterId = tag.syncId,
                exerciseId = dndData?.exerciseId ?: tag.syncId,
                dragIds = tag.dragIds.split(",").map { it.trim() }.filter { it.isNotEmpty() },
                syncId = tag.syncId,
                textLength = dndData?.textLength ?: 0,
                textSize = data.textSize
            )
        )
    }
}

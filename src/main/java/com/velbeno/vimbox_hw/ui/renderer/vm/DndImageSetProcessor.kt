/*
 * Builds a VDndImageSet: it collects the drags of the set first, then gives each drop picture a
 * select that offers all of those drags.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimDndImageSet
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndImageSetDrag
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndImageSetDrags
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndImageSetDrop
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndImageSetDrops

/** Pictures with a caption to pick for each from the drags of the set. */
class DndImageSetProcessor : ChildProcessor<VimDndImageSet>() {
    override fun proc(tag: VimDndImageSet, context: ProcessingContext, data: ProcessingData) {
        // The caption of each drag is its raw text, trimmed.
        val drags = tag.elements.filterIsInstance<VimDndImageSetDrags>()
            .flatMap { it.elements.filterIsInstance<VimDndImageSetDrag>() }
            .map { VDndImageSetDrag(it.answerId, it.extractRawText().trim()) }
        val drops = tag.elements.filterIsInstance<VimDndImageSetDrops>()
            .flatMap { it.elements.filterIsInstance<VimDndImageSetDrop>() }
            .map {
                // Every select in the set carries the tag id as both presenterId and exerciseId,
                // and only its dropId tells it apart.
                VDndImageSetDropImage(
                    it.resourceId,
                    VDndImageSetDropSelect(presenterId = tag.id, exerciseId = tag.id, dropId = it.syncId, availableDrags = drags)
                )
            }
        context.add(VDndImageSet(tag.id, drops))
    }
}

/*
 * Decides whether a strike-out block is a real exercise by searching its whole subtree for an item
 * whose striked attribute is "true". If one is found, the block's id and delimiter are passed down
 * and its children are rendered as items. Otherwise the content is dispatched again as a
 * strike-out hint, with the id left null.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOut
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutHint
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import java.util.LinkedList

internal class StrikeOutProcessor : ChildProcessor<VimStrikeOut>() {
    override fun proc(tag: VimStrikeOut, context: ProcessingContext, data: ProcessingData) {
        val contains = LinkedList(tag.elements).run {
            var contains = false
            while (isNotEmpty()) {
                val currentTag = removeAt(0)
                if (currentTag is VimStrikeOutItem && currentTag.striked?.toBoolean() == true) {
                    contains = true
                    break
                }
                if (currentTag is VimTagContainer) {
                    // Children are pushed to the front of the queue, so the search runs
                    // depth-first in document order and stops at the first struck item.
                    addAll(0, currentTag.elements)
                }
            }
            contains
        }
        val dataWithIdx = data.copy(strikeOutData = StrikeOutData(if (contains) tag.id else null, tag.delimiter))
        if (!contains) {
            // Convert invalid exercise to StrikeOutHint
            rootProcessor.proc(VimStrikeOutHint(null, tag.elements), context, dataWithIdx)
        } else {
            context.addAll(rootProcessor.procContainerOut(tag, context.makeEmpty(), dataWithIdx))
        }
    }
}

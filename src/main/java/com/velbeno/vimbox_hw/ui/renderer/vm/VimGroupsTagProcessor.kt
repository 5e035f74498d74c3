/*
 * Turns a groups tag into an exercise. Each row's items are processed into single-VText items
 * carrying their sync id. The row sizes then choose between a matching exercise and a sorting
 * exercise.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimGroupItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimGroupRow
import com.velbeno.vimbox_hw.domain.parser.tags.VimGroups

/** Groups: rows of two are pairs to match ([VGroups]), longer rows are groups to sort into ([VGroups2]). */
class VimGroupsTagProcessor : ChildProcessor<VimGroups>() {
    override fun proc(tag: VimGroups, context: ProcessingContext, data: ProcessingData) {
        val rows = tag.elements.filterIsInstance<VimGroupRow>().map { row ->
            row.elements.filterIsInstance<VimGroupItem>().map { item ->
                val items = rootProcessor.procContainerOut(item, context.makeEmpty(), data)
                    .groupInlinablesIntoVText(data.textSize.lineSpacing)
                    .flatMap { (it as? VText)?.items ?: listOf(it) }
                // Any VText blocks in the item were unwrapped above, so the item's text is one
                // paragraph.
                VGroups.Item(item.syncId, VText(items.toMutableList(), data.textSize.lineSpacing))
            }
        }
        // Example: rows [a,b],[c,d] give VGroups with columns [a,c] and [b,d]. A single row of
        // three gives VGroups2. No rows at all also pass this test.
        if (rows.all { it.size == 2 }) {
            context.add(VGroups(tag.id, rows.map { it[0] }, rows.map { it[1] }))
        } else {
            context.add(VGroups2(tag.id, rows))
        }
    }
}

/*
 * Converts a table tag into a VTable made of rows of cells. Head sections are flattened into
 * ordinary rows whose cells become head cells, so head rows and body rows share one list in source
 * order. Each cell renders its content in its own empty context, where images are wrapped as table
 * images, and then groups its inline content into text.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTable
import com.velbeno.vimbox_hw.domain.parser.tags.VimTableCell
import com.velbeno.vimbox_hw.domain.parser.tags.VimTableHead
import com.velbeno.vimbox_hw.domain.parser.tags.VimTableHeadCell
import com.velbeno.vimbox_hw.domain.parser.tags.VimTableRow
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import velbeno.words.core.util.ext.cast
import java.util.LinkedList

internal class TableProcessor : ChildProcessor<VimTable>() {
    override fun proc(tag: VimTable, context: ProcessingContext, data: ProcessingData) {
        val rows = flattenRows(tag)
        context.add(
            VTable(
                rows.map { row ->
                    VTableRow(row.elements.map { cell ->
                        convertCell(cell, context, data)
                    })
                }
            )
        )
    }

    // Flatten table rows, turning the cells of table head rows into head cells
    private fun flattenRows(tag: VimTable): List<VimTableRow> {
        return LinkedList<VimTableRow>().apply {
            // Top-level children that are neither rows nor heads are dropped.
            for (cellRow in tag.elements) {
                if (cellRow is VimTableRow) {
                    add(cellRow)
                } else if (cellRow is VimTableHead) {
                    // Each child of a head is cast to a row, while non-cell children inside it are
                    // kept unchanged.
                    addAll(cellRow.elements.map<VimTag, VimTableRow> { head ->
                        VimTableRow(head.cast<VimTableRow>().elements.map { cell ->
                            if (cell is VimTableCell) VimTableHeadCell(
                                cell.rowspan, cell.colspan, cell.elements
                            ) else cell
                        })
                    })
                }
            }
        }
    }

    private fun convertCell(cell: VimTag, rootContext: ProcessingContext, format: ProcessingData): VTableElement {
        // A fresh context for each cell keeps the image middleware and the rendered output limited
        // to that cell.
        val context = rootContext.makeEmpty().apply {
            addMiddleware(MiddlewareProcessor(VImage::class) {
                VTableImage(it.cast())
            })
        }
        return when (cell) {
            is VimTableCell -> {
                VTableCell(
                    cell.rowspan?.toIntOrNull(),
                    cell.colspan?.toIntOrNull(),
                    rootProcessor.procContainerOut(cell, context, format)
                        .groupInlinablesIntoVText(format.textSize.lineSpacing)
                )
            }
            is VimTableHeadCell -> {
                // Header cells render in bold at H4 size. Line spacing comes from this copied
                // format, so it matches H4.
                val cellFormat = format.copy(bold = true, textSize = TextSize.H4)
                VTableHeadCell(
                    cell.rowspan?.toIntOrNull(),
                    cell.colspan?.toIntOrNull(),
                    rootProcessor.procContainerOut(cell, context, cellFormat)
                        .groupInlinablesIntoVText(cellFormat.textSize.lineSpacing)
                )
            }
            else -> throw Exception("Unexpected tag in table")
        }
    }
}

/*
 * Builds a table in code. A HorizontalScrollView holds a VimTableView, each row is a horizontal
 * LinearLayout, and each cell is a vertical TableCellView whose child items the shared delegate
 * renders. Cells wrap their width and match the row's height, so LinearLayout stretches every cell
 * to the tallest cell in its row.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VTable
import com.velbeno.vimbox_hw.ui.renderer.vm.VTableHeadCell
import javax.inject.Inject

/** A table, scrolled sideways when it is wider than the screen; head cells are shaded. */
class TableRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VTable, HorizontalScrollView>(context) {

    override fun createView() = HorizontalScrollView(context)

    override fun render(item: VTable, presenterAttacher: PresenterAttacher<in View>): HorizontalScrollView {
        val scroll = super.render(item, presenterAttacher)
        val table = VimTableView(context)
        // Rows and their cells are added in model order. A row with no cells still adds an empty
        // row view.
        item.rows.forEach { row ->
            val rowView = LinearLayout(context)
            row.cells.forEach { cell ->
                val cellView = TableCellView(context).apply {
                    orientation = LinearLayout.VERTICAL
                    val padding = resources.getDimensionPixelSize(R.dimen.vb__block_spacing)
                    // The cell gets block spacing on its left, right and bottom, and no padding on
                    // top.
                    setPadding(padding, 0, padding, padding)
                    setBackgroundColor(
                        ContextCompat.getColor(context, if (cell is VTableHeadCell) R.color.vb__table_head_bg else R.color.vb__table_cell_bg)
                    )
                }
                delegate.renderInto(cellView, cell.items, presenterAttacher)
                rowView.addView(cellView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            }
            table.addView(rowView)
        }
        // HorizontalScrollView takes exactly one direct child, so the whole table goes in as that
        // child.
        scroll.addView(table)
        return scroll
    }
}

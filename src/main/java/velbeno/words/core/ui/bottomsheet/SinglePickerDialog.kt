/*
 * Keeps the title, items and callback that setup stores only in memory, builds one row per item
 * when its view is created, and on a tap closes the sheet before reporting that row's index.
 */
package velbeno.words.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.R

/**
 * The list of a [SinglePickerScreen]. Its items are not kept across a recreation; a recreated
 * picker closes itself.
 */
class SinglePickerDialog : BaseUIKitBottomDialog(R.layout.dialog_single_picker) {

    private var title: Int? = null
    private var items: List<String>? = null
    private var onSelect: ((Int) -> Unit)? = null

    fun setup(title: Int?, items: List<String>, onSelect: (Int) -> Unit) {
        this.title = title
        this.items = items
        this.onSelect = onSelect
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no items, as after a recreation that skipped setup, the sheet closes at once and
        // builds nothing.
        val items = items ?: run {
            dismissAllowingStateLoss()
            return
        }
        val titleView = view.findViewById<TextView>(R.id.single_picker_title)
        // A null title hides the title view instead of leaving it empty.
        title?.let { titleView.setText(it) } ?: run { titleView.visibility = View.GONE }

        val list = view.findViewById<LinearLayout>(R.id.single_picker_items)
        val inflater = LayoutInflater.from(view.context)
        items.forEachIndexed { position, text ->
            val row = inflater.inflate(R.layout.item_single_picker, list, false) as TextView
            row.text = text
            // The position is the item's index, so tapping the second row passes 1.
            row.setOnClickListener {
                dismiss()
                onSelect?.invoke(position)
            }
            list.addView(row)
        }
    }
}

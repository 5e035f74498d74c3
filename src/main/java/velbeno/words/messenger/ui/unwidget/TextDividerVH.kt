/*
 * Fills one text view with the divider's string resource and its type's colour.
 */
package velbeno.words.messenger.ui.unwidget

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R

/** A list's section title, in the colour of its style. */
class TextDividerVH(view: View) : BaseVH<TextDivider>(view) {

    private val text: TextView = view.findViewById(R.id.text_divider)

    /**
     * Payloads are ignored, so every bind sets both the text and the colour again.
     */
    override fun bind(item: TextDivider, position: Int, payloads: Set<String>) {
        text.setText(item.textId)
        text.setTextColor(ContextCompat.getColor(itemView.context, item.type.colorRes))
    }
}

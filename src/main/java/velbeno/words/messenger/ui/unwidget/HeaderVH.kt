/*
 * Fills a date header row by formatting the bound Date with MsgTextFormatter.formatMsgDate and
 * writing it to the header text view.
 */
package velbeno.words.messenger.ui.unwidget

import android.view.View
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.util.ui.MsgTextFormatter
import java.util.Date

class HeaderVH(view: View,
               private val formatter: MsgTextFormatter) : BaseVH<Date>(view) {

    override fun bind(item: Date, position: Int, payloads: Set<String>) {
        val headerTime = itemView.findViewById<TextView>(R.id.text_header_time)
        headerTime.text = formatter.formatMsgDate(item)
    }

}

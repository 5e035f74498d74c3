/*
 * Fills the card shown in place of homework plans with a rounded background in the secondary color
 * and a randomly chosen title and message.
 */
package velbeno.words.homework.ui.unwidget

import android.view.View
import android.widget.TextView
import kotlin.random.Random
import velbeno.uikit.color.attrColor
import velbeno.uikit.ext.rectWithCorners
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.homework.R

internal class NoHomeworkVh(view: View) : BaseVH<InfoItem>(view) {
    override fun bind(item: InfoItem, position: Int, payloads: Set<String>) {
        itemView.background = itemView.context.rectWithCorners(attrColor(R.attr.uikitBgSecondary))

        val title = arrayOf(R.string.homework_widget_info_title_1,
            R.string.homework_widget_info_title_2,
            R.string.homework_widget_info_title_3,
            R.string.homework_widget_info_title_4)

        val message = arrayOf(R.string.homework_widget_info_message_1,
            R.string.homework_widget_info_message_2)
        
        // The upper bound of Random.nextInt is exclusive, so the index stays in 0 to size-1; a new
        // pick is made on every bind, so the text may change when the card is rebound.
        itemView.findViewById<TextView>(R.id.title).text = itemView.resources.getString(title[Random.nextInt(0, title.size)])
        itemView.findViewById<TextView>(R.id.message).text = itemView.resources.getString(message[Random.nextInt(0, message.size)])
    }
}

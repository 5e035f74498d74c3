/*
 * Displays one added-bonuses banner and forwards its two button clicks. Click listeners are set
 * once in init, so each rebind changes only the title and description text.
 */
package velbeno.words.profilestudent.ui.bonus

import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R

class AddedBonusesViewHolder(view: View, private val clickListener: AddedBonusesClickListener) : BaseVH<AddedBonusesBlock>(view) {

    init {
        // Clips the content container to rounded corners of 16dp, converted to pixels.
        itemView.findViewById<ConstraintLayout>(R.id.content).applyRoundedOutline(16.dpToPx.toFloat())

        // Repeated clicks within the threshold are ignored
        itemView.findViewById<View>(R.id.image_close).setOnClickListener(object : View.OnClickListener {
            // Clicks before this elapsed-realtime mark are dropped; starting at 0 lets the first
            // click through.
            private var nextClickMillis = 0L
            private val CLICK_THRESHOLD_MILLIS = 500L

            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                // A tap at 1000 ms moves the mark to 1500, so a tap at 1400 is ignored and one at
                // 1501 goes through.
                if (now > nextClickMillis) {
                    nextClickMillis = now + CLICK_THRESHOLD_MILLIS
                    clickListener.clickClose()
                }
            }
        })

        itemView.findViewById<UIButton>(R.id.button_more_detail).setOnClickListener(object : View.OnClickListener {
            // A separate mark from the close button's, so a tap on one button never blocks the
            // other.
            private var nextClickMillis = 0L
            private val CLICK_THRESHOLD_MILLIS = 500L

            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                if (now > nextClickMillis) {
                    nextClickMillis = now + CLICK_THRESHOLD_MILLIS
                    clickListener.clickMoreDetails()
                }
            }
        })
    }

    override fun bind(item: AddedBonusesBlock, position: Int, payloads: MutableSet<String>) {

        // The count serves as both the plural quantity and the format argument. Spaces become
        // non-breaking so the number and word stay on one line.
        val bonus = itemView.resources.getQuantityString(R.plurals.bonuses_plural, item.bonusesCount, item.bonusesCount)
                .replace(" ", "\u00A0")

        itemView.findViewById<AppCompatTextView>(R.id.text_bonus_title).text =  itemView.context.getString(R.string.feed_bonus_section_title, bonus)
        itemView.findViewById<AppCompatTextView>(R.id.text_bonus_description).text = itemView.context.getString(R.string.feed_bonus_section_description, item.percent)
    }
}

/*
 * Holds one bonus card. The constructor rounds the container outline once, and bind sets the
 * enabled state, plural count and percent description, then installs a throttled click listener.
 */
package velbeno.words.profilestudent.ui.bonus

import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R

class BonusVH(
        view: View,
        private val producer: BonusProducer
) : BaseVH<BonusBlock>(view) {

    init {
        itemView.findViewById<ConstraintLayout>(R.id.bonus_container)?.applyRoundedOutline(R.dimen.spacing_normal)
    }

    override fun bind(item: BonusBlock, position: Int, payloads: Set<String>) {
        itemView.isEnabled = item.isEnabled

        val bonuses = itemView.findViewById<AppCompatTextView>(R.id.bonus)
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        bonuses.text = itemView.resources
                .getQuantityString(R.plurals.bonuses_plural,
                        item.bonuses,
                        item.bonuses)
        val textView = itemView.findViewById<AppCompatTextView>(R.id.bonus_description)

        // The safe call skips the description when the layout has no such view.
        textView?.text = itemView.resources.getString(R.string.feed_bonus_section_description, item.percent)
        // ignore repeated clicks within 500 ms
        var timeClicked: Long = 0
        itemView.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // timeClicked is local to each bind, so rebinding starts a fresh window. For example,
            // a tap at 10000 ms sets the limit to 10500, so a tap at 10300 is ignored and one at
            // 10600 passes.
            if (currentTime > timeClicked) {
                timeClicked = currentTime + 500
                producer.onBonusClicked()
            }
        }
    }
}

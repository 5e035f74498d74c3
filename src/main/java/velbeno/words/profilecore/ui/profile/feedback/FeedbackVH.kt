/*
 * Displays a FeedbackBlock as a clickable row whose text depends on isTeacher, calling the
 * supplied onClick at most once per 500 ms window.
 */
package velbeno.words.profilecore.ui.profile.feedback

import android.os.SystemClock
import android.view.View
import android.widget.TextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilecore.R

class FeedbackVH(view: View, private val onClick: () -> Unit) : BaseVH<FeedbackBlock>(view) {

    private val text: TextView

    init {
        // Captured by the listener in init, so the throttle belongs to this holder and survives
        // rebinding; starting at 0 lets the first click through.
        var clickMillis = 0L

        // Ignores repeated clicks within 500 ms of the last handled one
        val onClickListener = object : View.OnClickListener {

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // Comparison is strict: a click at 1000 sets the limit to 1500, so clicks at 1400
                // and 1500 are ignored and one at 1501 goes through.
                if (now > clickMillis) {
                    clickMillis = now + 500
                    this@FeedbackVH.onClick()
                }
            }
        }

        itemView.setOnClickListener(onClickListener)
        text = itemView.findViewById(R.id.text)
    }

    override fun bind(item: FeedbackBlock, position: Int, payloads: Set<String>) {
        // Teachers get R.string.suggest_idea; everyone else gets
        // R.string.profile_write_to_developers.
        if (item.isTeacher) {
            text.setText(R.string.suggest_idea)
        } else {
            text.setText(R.string.profile_write_to_developers)
        }
    }
}

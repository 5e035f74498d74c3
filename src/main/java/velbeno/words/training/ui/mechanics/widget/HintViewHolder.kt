/*
 * Shows a hint control, hidden when the listener is null. The control greys itself out once the
 * listener says no hint can be used, and bind lets the owner set the enabled look directly.
 */
package velbeno.words.training.ui.mechanics.widget

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HintViewHolder(view: View, hintListener: HintListener?) : RecyclerView.ViewHolder(view) {
    interface HintListener {
        fun onHintClicked(): Boolean
    }

    init {
        view.visibility = if (hintListener == null) View.GONE else View.VISIBLE
        view.setOnClickListener {
            // A null listener yields null rather than false, so the view stays enabled; the
            // control is greyed out only on an explicit false.
            if (hintListener?.onHintClicked() == false) {
                view.isEnabled = false
                view.alpha = 0.3f
            }
        }
    }

    fun bind(enable: Boolean) {
        if (enable) {
            itemView.isEnabled = true
            itemView.alpha = 1.0f
        } else {
            itemView.isEnabled = false
            itemView.alpha = 0.3f
        }
    }
}

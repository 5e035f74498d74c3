/*
 * Holder for one indicator item; binding only sets the item view's activated flag, which its
 * layout can style.
 */
package velbeno.words.core.ui.recycler.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(activate: Boolean) {
        itemView.isActivated = activate
    }
}

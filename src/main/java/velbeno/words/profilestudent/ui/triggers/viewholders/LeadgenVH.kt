/*
 * Binds a TriggerState to a card row: a rounded background in the state's colour, an icon, a title
 * and a subtitle, an optional action button and, on tablets, a caption on the close control. The
 * click listeners are set once, in init, and read item only when tapped, so each tap reports
 * whichever state the holder last showed. While item is null, taps do nothing. Bind only sets
 * views and starts no callbacks.
 */
package velbeno.words.profilestudent.ui.triggers.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import kotlinx.android.extensions.LayoutContainer

import velbeno.uikit.ext.isTablet
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerActionButton
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState

class LeadgenVH(
        override val containerView: View,
        private val onItemActionClick: (TriggerState) -> Unit,
        private val onItemCloseClick: (TriggerState) -> Unit
) : BaseVH<TriggerState>(containerView), LayoutContainer {

    /**
     * Listeners are attached once per holder instead of in bind. They look item up at click time
     * rather than capturing a state.
     */
    init {
        itemView.findViewById<View>(R.id.iv_close).setOnClickListener {
            item?.let(onItemCloseClick)
        }

        itemView.findViewById<UIButton>(R.id.btn_action).setOnClickListener {
            item?.let(onItemActionClick)
        }
    }

    override fun bind(item: TriggerState, position: Int, payloads: Set<String>) {
        itemView.findViewById<ConstraintLayout>(R.id.container).background = itemView.rectWithCorners(item.backgroundColor)
        itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.iconRes)
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        itemView.findViewById<TextView>(R.id.tv_subtitle).text = item.subTitle

        val actionButton = item.action
        // Only the Button variant shows the button. Any other action hides it explicitly, so a
        // recycled holder that showed a button for an earlier state does not keep showing it.
        if (actionButton is TriggerActionButton.Button) {
            itemView.findViewById<UIButton>(R.id.btn_action).setText(actionButton.text)
            itemView.findViewById<UIButton>(R.id.btn_action).isVisible = true
        } else {
            itemView.findViewById<UIButton>(R.id.btn_action).isVisible = false
        }

        // on tablets the close control is a TextView with a caption
        if (itemView.context.isTablet()) {
            (itemView.findViewById<View>(R.id.iv_close) as? TextView)?.text = item.closeTitle
        }

        val isOverdueCredit = item is TriggerState.OverdueCredit
    }

}

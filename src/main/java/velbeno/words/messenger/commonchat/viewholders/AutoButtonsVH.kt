/*
 * Renders the buttons of one bot-message block and sends the pressed button back as a reply
 * through the presenter.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.AutoButtonsBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter

/** The answer and link buttons under a bot's message; a disabled button can't be pressed. */
class AutoButtonsVH(view: View, private val presenter: PunchMsgPresenter) : BaseVH<AutoButtonsBlock>(view) {

    private val container = itemView.findViewById<LinearLayout>(R.id.block_buttons)

    override fun bind(item: AutoButtonsBlock, position: Int, payloads: Set<String>) {
        // Rows are recycled, so the buttons of the previously bound block are removed before this
        // block's buttons are added.
        container.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        item.buttons.forEach { autoButton ->
            val button = inflater.inflate(R.layout.item_chat_block_button, container, false) as Button
            button.text = autoButton.title
            // A disabled button takes no clicks, so its reply listener does not fire.
            button.isEnabled = autoButton.enabled
            button.setOnClickListener { presenter.sendAutoButtonReply(autoButton) }
            container.addView(button)
        }
    }
}

/*
 * Shows a block that points to another chat room and opens that room through the presenter when
 * tapped.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.View
import android.widget.TextView
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter

/** An invitation to another chat: its title and text; a tap opens that chat. */
class ChatBlockVH(view: View, private val presenter: PunchMsgPresenter) : BaseVH<ChatBlock>(view) {

    private val textView = itemView.findViewById<TextView>(R.id.main_text)

    override fun bind(item: ChatBlock, position: Int, payloads: Set<String>) {
        // The title goes on the first line and the block's message text below it.
        textView.text = "${item.title}\n${item.text.textMsg}"
    }

    override fun setListeners(view: View, onClick: ItemListener<ChatBlock>?, onLongClick: ItemListener<ChatBlock>?) {
        // The click listener passed in is replaced by one that opens the block's room; the
        // long-click listener is kept as given.
        super.setListeners(view, object : ItemListener<ChatBlock> {
            override fun click(it: ChatBlock) = presenter.onOpenChat(it.room)
        }, onLongClick)
    }
}

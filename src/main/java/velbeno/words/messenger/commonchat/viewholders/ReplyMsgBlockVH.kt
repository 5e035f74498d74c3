/*
 * Adapts ReplyBlockViewHolder to a recycler item for a reply block inside a bubble, delegating
 * contact lookup and scrolling to the presenter.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.View

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions

class ReplyMsgBlockVH(
        containerView: View, private val presenter: PunchMsgPresenter, uiOptions: UiOptions
) : BaseVH<ReplyMsgBlock>(containerView) {

    /**
     * Passing false for the input bar keeps the close button hidden and makes colours follow the
     * parent message's sender.
     */
    private val holder = object : ReplyBlockViewHolder(containerView, uiOptions, false) {
        override fun findById(userId: Int): ChatContact? {
            return presenter.findById(userId)
        }
    }

    /**
     * Position and payloads are ignored, so every bind redraws the whole reply.
     */
    override fun bind(item: ReplyMsgBlock, position: Int, payloads: Set<String>) {
        holder.bind(item)
    }

    /**
     * Any onClick passed in is discarded. A tap scrolls the chat to the quoted message id of the
     * currently bound item, does nothing when it has no id, and long clicks pass through
     * unchanged.
     */
    override fun setListeners(view: View, onClick: ItemListener<ReplyMsgBlock>?, onLongClick: ItemListener<ReplyMsgBlock>?) {
        super.setListeners(view, object : ItemListener<ReplyMsgBlock> {
            override fun click(it: ReplyMsgBlock) {
                item?.msgId?.let {id ->
                    presenter.scrollTo(id)
                }
            }
        }, onLongClick)
    }
}

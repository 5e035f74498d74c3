/*
 * Renders a quoted message block into a reply view. It is used both inside chat bubbles and above
 * the input bar, where the close button is shown. Either bind overload fills the same lazily
 * looked-up views: a plain text block shows only the text, and a reply block also shows the
 * sender's name, a divider and an optional picture. Subclasses supply the contact lookup, and
 * colours come from the bubble parameters chosen in getBubbleParams.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.ui.commonchat.ReplyBlockUsePlace
import velbeno.words.messenger.ui.commonchat.UiOptions

abstract class ReplyBlockViewHolder(
        private val containerView: View,
        private val uiOptions: UiOptions,
        private val isInputBar: Boolean = false
) {
    private val userName: TextView by lazy { containerView.findViewById<TextView>(R.id.userName) }
    private val content: TextView by lazy { containerView.findViewById<TextView>(R.id.content) }
    private val picture: ImageView by lazy { containerView.findViewById<ImageView>(R.id.picture) }
    private val div: View by lazy { containerView.findViewById<View>(R.id.div) }
    private val close: ImageButton by lazy { containerView.findViewById<ImageButton>(R.id.reply_body_close) }

    /**
     * Implemented by the owner to map a sender id to a contact; returning null leaves the name
     * text unchanged.
     */
    abstract fun findById(userId: Int): ChatContact?

    init {
        // The close button is visible only when the holder sits in the input bar, decided once at
        // construction.
        viewShow(close, isInputBar)
    }

    /**
     * A bare text block has no sender or media, so the picture, name and divider are all hidden.
     */
    fun bind(textBlock: TextMsgBlock) {
        content.text = textBlock.textMsg
        viewShow(picture, false)
        viewShow(userName, false)
        viewShow(div, false)
    }

    fun bind(item: ReplyMsgBlock) {
        val bubbleParams = getBubbleParams(item)
        viewShow(div, true)
        viewShow(userName, true)
        item.userId.let { id ->
            findById(id)?.let { user ->
                userName.text = user.fullName
            }
        }
        viewShow(picture, false)
        // Only the first text block and the first image block are shown, whatever else the reply
        // holds.
        val textMsgBlock = item.blocks.filterIsInstance<TextMsgBlock>().firstOrNull()
        content.text = textMsgBlock?.textMsg
        val imageMsgBlock = item.blocks.filterIsInstance<ImageMsgBlock>().firstOrNull()
        viewShow(picture, imageMsgBlock != null)
        imageMsgBlock?.let { msgBlock ->
            uiOptions.imageLoader.showImage(picture, msgBlock.imageUrl)
            // An image-only reply gets a placeholder string so the content line is not left empty.
            if (textMsgBlock == null) {
                content.setText(R.string.chat_message_imamge_holder)
            }

        }
        // A null background colour clears the background instead of keeping the one from an
        // earlier bind.
        if (bubbleParams.bgColor != null) containerView.setBackgroundColor(bubbleParams.bgColor!!)
        else containerView.background = null
        div.setBackgroundColor(bubbleParams.divColor)
        userName.setTextColor(bubbleParams.userNameColor)
        content.setTextColor(bubbleParams.contentColor)
    }

    /**
     * In the input bar the parent is not consulted. Elsewhere item.parent must be non-null,
     * because the !! throws otherwise: own messages get myBubble and others get userBubble for
     * that parent.
     */
    private fun getBubbleParams(item: ReplyMsgBlock): ReplyBlockUsePlace = if (isInputBar) {
        uiOptions.bubbleParamsFactory.inputBar()
    } else {
        if (item.parent!!.isMe) uiOptions.bubbleParamsFactory.myBubble()
        else uiOptions.bubbleParamsFactory.userBubble(item.parent!!)
    }
}

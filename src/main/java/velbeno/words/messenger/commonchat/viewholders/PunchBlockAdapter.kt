/*
 * Turns one message's blocks into rows. Each block class maps to a view type, and each view type
 * maps to a layout and to a holder built with the shared presenter, options and full-screen
 * listener. Rows come from setting msg.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.View
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.AutoButtonsBlock
import velbeno.words.messenger.data.models.ChatBlock
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.TrendingLinkMsgBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions

/**
 * The blocks of one message, each in its own row of the message's bubble. Setting [msg] shows its
 * blocks and points each block at the message it belongs to.
 */
open class PunchBlockAdapter(
    protected val presenter: PunchMsgPresenter,
    protected val uiOptions: UiOptions,
    protected val fullScreenListener: (isFullScreen: Boolean) -> Unit
) : MultiViewBaseAdapter() {

    var msg: Msg? = null
        set(value) {
            field = value
            // Blocks get their parent before setItems, so a holder bound afterwards can reach the
            // message, as the image holder does on a long tap. A null message clears the rows.
            value?.blocks?.forEach { it.parent = value }
            setItems(value?.blocks ?: emptyList())
        }

    /**
     * Any block class not listed throws, so a new block kind needs an entry in all three mappings.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is TextMsgBlock -> ITEM_TEXT
        is ImageMsgBlock -> ITEM_IMAGE
        is ReplyMsgBlock -> ITEM_REPLY
        is TrendingLinkMsgBlock -> ITEM_LINK
        is AutoButtonsBlock -> ITEM_BUTTONS
        is ChatBlock -> ITEM_CHAT
        else -> throw IllegalArgumentException("Unknown block $value")
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        ITEM_TEXT -> TextMsgBlockVH(view, presenter, uiOptions)
        ITEM_IMAGE -> ImageMsgBlockVH(view, presenter, uiOptions, fullScreenListener)
        ITEM_REPLY -> ReplyMsgBlockVH(view, presenter, uiOptions)
        // The link holder takes only the bubble colorizer from the options.
        ITEM_LINK -> TrendingLinkMsgVH(view, presenter, uiOptions.bubbleColorizer)
        ITEM_BUTTONS -> AutoButtonsVH(view, presenter)
        ITEM_CHAT -> ChatBlockVH(view, presenter)
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        // Text, link and chat blocks share one text layout and differ only in their holders.
        ITEM_TEXT, ITEM_LINK, ITEM_CHAT -> R.layout.item_chat_block_text
        ITEM_IMAGE -> R.layout.item_chat_block_image
        ITEM_REPLY -> R.layout.item_chat_block_reply
        ITEM_BUTTONS -> R.layout.item_chat_block_buttons
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    private companion object {
        const val ITEM_TEXT = 0
        const val ITEM_IMAGE = 2
        const val ITEM_REPLY = 3
        const val ITEM_LINK = 4
        const val ITEM_BUTTONS = 5
        const val ITEM_CHAT = 6
    }
}

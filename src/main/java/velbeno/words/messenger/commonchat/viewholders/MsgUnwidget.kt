package velbeno.words.messenger.commonchat.viewholders

import android.view.View
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.MsgType
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.messenger.ui.unwidget.HeaderVH
import velbeno.words.messenger.ui.unwidget.MsgPresenter
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.messenger.ui.unwidget.TextDividerVH
import velbeno.words.messenger.util.ui.MsgTextFormatter

/**
 * The rows of a chat: the user's own messages, the others' messages, system messages (their
 * blocks only), the day headers and the dividers.
 */
open class MsgUnwidget @Inject constructor(
    private val msgTextFormatter: MsgTextFormatter,
    private val factory: MsgBlockAdapterFactory,
    private val msgPresenter: PunchMsgPresenter,
    private val uiOptions: UiOptions
) : Unwidget<MsgPresenter>() {

    override fun convertItemType(item: Any): Int? = when {
        item is Msg && item.type != MsgType.USER -> TYPE_SYSTEM
        item is Msg && item.isMe -> TYPE_MY
        item is Msg -> TYPE_OTHER
        item is Date -> TYPE_HEADER
        item is TextDivider -> TYPE_DIVIDER
        else -> null
    }

    override fun getLayoutId(viewType: Int): Int? = when (viewType) {
        TYPE_SYSTEM -> R.layout.item_chat_punch_msg_system
        TYPE_MY -> R.layout.item_chat_punch_msg_me
        TYPE_OTHER -> R.layout.item_chat_punch_msg_other
        TYPE_HEADER -> R.layout.item_chat_header
        TYPE_DIVIDER -> R.layout.item_punch_text_divider
        else -> null
    }

    /** The chat's list holds this unwidget alone: a view type it does not name is a user's message. */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_SYSTEM -> SystemMsgVH(view, msgPresenter, factory, uiOptions)
        TYPE_HEADER -> HeaderVH(view, msgTextFormatter)
        TYPE_DIVIDER -> TextDividerVH(view)
        else -> PunchMsgVH(view, msgPresenter, factory, uiOptions, msgTextFormatter)
    }

    companion object {
        /** A message shown by its blocks alone (its layout's root is the blocks' list). */
        const val TYPE_SYSTEM = 72572
        const val TYPE_MY = 72570
        const val TYPE_OTHER = 72571
        const val TYPE_HEADER = 72573
        const val TYPE_DIVIDER = 72574
    }
}

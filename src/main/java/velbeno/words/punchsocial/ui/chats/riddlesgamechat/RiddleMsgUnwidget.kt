/*
 * Message list widget that adds one row type to MsgUnwidget. Messages of type GAME_ANSWER get the
 * TYPE_ANSWERS view type and the item_chat_punch_msg_answers layout. Every other item, view type
 * and layout falls through to the base class.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.MsgUnwidget
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.MsgType
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

class RiddleMsgUnwidget @Inject constructor(
    factory: MsgBlockAdapterFactory,
    msgTextFormatter: MsgTextFormatter,
    msgPresenter: PunchMsgPresenter,
    uiOptions: UiOptions
) : MsgUnwidget(msgTextFormatter, factory, msgPresenter, uiOptions) {

    override fun convertItemType(item: Any): Int? {
        // Only a Msg whose type is GAME_ANSWER is mapped here. Anything else, including non-Msg
        // items, is left to the base class.
        return if (item is Msg && item.type == MsgType.GAME_ANSWER) {
            TYPE_ANSWERS
        } else {
            super.convertItemType(item)
        }
    }

    override fun getLayoutId(viewType: Int): Int? {
        return when (viewType) {
            TYPE_ANSWERS -> R.layout.item_chat_punch_msg_answers
            else -> super.getLayoutId(viewType)
        }
    }

    /**
     * An answers row uses this class's layout, but its holder comes from the base class for view
     * type 72572, not TYPE_ANSWERS.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            TYPE_ANSWERS -> {
                super.getHolder(view, 72572)
            }
            else -> super.getHolder(view, viewType)
        }
    }

    companion object {
        const val TYPE_ANSWERS = 725923
    }
}

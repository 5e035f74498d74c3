/*
 * Extends the message-block adapter with a riddle-answer row. Each item maps to a view type, and
 * that type then selects both the layout and the view holder. Anything that is not a
 * RiddleAnswerBlock, and any other view type, falls through to PunchBlockAdapter unchanged.
 */
package velbeno.words.punchsocial.ui.chats.commonchat.viewholders

import android.view.View

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.commonchat.viewholders.PunchBlockAdapter
import velbeno.words.messenger.data.models.RiddleAnswerBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddleAnswerBlockVH

class RiddleBlockAdapter constructor(
        presenter: PunchMsgPresenter,
        uiOptions: UiOptions,
        fullScreenListener: (isFullScreen: Boolean) -> Unit
) : PunchBlockAdapter(presenter, uiOptions, fullScreenListener) {

    override fun convertItemType(value: Any) : Int {
        return when(value) {
            is RiddleAnswerBlock -> ITEM_RIDDLE
            else -> super.convertItemType(value)
        }
    }

    override fun getHolder(view: View, viewType: Int)  : BaseVH<*> {
        return when(viewType) {
            // The riddle holder uses the image loader from uiOptions and the same presenter the
            // adapter was built with.
            ITEM_RIDDLE -> RiddleAnswerBlockVH(view, uiOptions.imageLoader, presenter)
            else -> super.getHolder(view, viewType)
        }
    }

    override fun getLayoutId(viewType: Int) : Int {
        return when(viewType) {
            ITEM_RIDDLE -> R.layout.item_riddle_answer
            else -> return super.getLayoutId(viewType)
        }
    }

    companion object {
        /**
         * This value must not match any view type that PunchBlockAdapter returns. Otherwise those
         * items would be inflated with the riddle layout and bound by the riddle holder.
         */
        private const val ITEM_RIDDLE = 8
    }
}

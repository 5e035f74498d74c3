/*
 * Declares message actions such as translating a text block, reactions, links, word cards,
 * translation lookup and long clicks. Four have empty default bodies, so implementers must supply
 * only the other five.
 */
package velbeno.words.messenger.ui.unwidget

import io.reactivex.Completable
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.TextMsgBlock

/**
 * The suppression covers parameters left unused by the empty default bodies.
 */
@Suppress("UNUSED_PARAMETER")
interface MsgPresenterReaction {
    fun doTranslateMsg(block: TextMsgBlock, msg: Msg): Completable
    fun addedReaction(msgId: String, reaction: ReactionType, add: Boolean, promoReaction: Boolean) {}
    fun openWordCard(word: String)
    fun onLinkClicked(link : String)
    fun scrollTo(msgId: String) {}
    fun findTranslate(textMsg: String): String
    fun showReaction(msgId: String) {}
    fun onOpenChat(value: ChatRoomArg) {}
    fun onMsgLongClicked(msg: Msg)
}

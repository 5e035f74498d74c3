/*
 * Declares the chat analytics events the messenger reports: chat opening, reaction clicks and sent
 * messages.
 */
package velbeno.words.messenger.util.analytics

import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.ReplyMsgBlock

interface PunchAnalytics {
    fun chatOpen(roomArg: ChatRoomArg, recomend: Boolean)
    fun chatOpenFromWelcome(roomArg: ChatRoomArg)
    fun onReactionClick(
        addReaction: Boolean,
        chatId: String,
        messageId: String,
        reactionName: String,
        promoReaction: Boolean
    )

    /**
     * reply defaults to null, so callers sending a message without a reply can omit it.
     */
    fun onMessageSent(
        roomArg: ChatRoomArg,
        isAttachment: Boolean,
        reply: ReplyMsgBlock? = null,
        withLink: Boolean,
        messageId: String,
        translated: Boolean
    )
}

/*
 * Turns each chat event into a named event with a property map, built through trackEventControl on
 * the base class, which is given the injected list of trackers. Both chat-open methods report the
 * same "chat opened" event with the chat id and, when present, the type's event name. Reaction
 * clicks carry every argument, and sent messages carry the chat id and type.
 */
package velbeno.words.messenger.util.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.ReplyMsgBlock

/**
 * Tracker is responsible for sending actual events
 */
class PunchAnalyticsTracker @Inject constructor(
    tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), PunchAnalytics {

    override fun chatOpen(roomArg: ChatRoomArg, recomend: Boolean) {
        trackEventControl("chat opened") {
            it["chat_id"] = roomArg.analyticId
            // type is nullable, and when it is null the "type" key is left out of the map rather
            // than sent empty.
            roomArg.type?.let { type -> it["type"] = type.eventName }
        }
    }

    override fun chatOpenFromWelcome(roomArg: ChatRoomArg) {
        // The event name and keys match chatOpen, so the two entry points produce identical
        // events.
        trackEventControl("chat opened") {
            it["chat_id"] = roomArg.analyticId
            roomArg.type?.let { type -> it["type"] = type.eventName }
        }
    }

    override fun onReactionClick(addReaction: Boolean, chatId: String, messageId: String, reactionName: String, promoReaction: Boolean) {
        trackEventControl("chat reaction clicked") {
            it["chat_id"] = chatId
            it["message_id"] = messageId
            it["reaction_name"] = reactionName
            // The booleans are stored directly next to the string ids, so this map takes mixed
            // value types.
            it["add_reaction"] = addReaction
            it["promo_reaction"] = promoReaction
        }
    }

    override fun onMessageSent(
        roomArg: ChatRoomArg,
        isAttachment: Boolean,
        reply: ReplyMsgBlock?,
        withLink: Boolean,
        messageId: String,
        translated: Boolean
    ) {
        trackEventControl("chat message sent") {
            it["chat_id"] = roomArg.analyticId
            // As in chatOpen, the "type" key appears only when roomArg.type is set.
            roomArg.type?.let { type -> it["type"] = type.eventName }
        }
    }

    companion object {
        private const val SCREEN_CHAT = "Chat"
    }
}

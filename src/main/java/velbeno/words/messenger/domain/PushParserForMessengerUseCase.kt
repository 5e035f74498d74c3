/*
 * Turns push data into messenger notification info. It returns null when the push is not a chat
 * push, and info without a notification when the user sent the message or its room is open.
 * Otherwise it sets the unread badge and attaches the notification details. The room comes from
 * the deep link's key and value.
 */
package velbeno.words.messenger.domain

import java.util.Locale
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.messenger.MessengerFeatureApi
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.MessengerConst
import velbeno.words.messenger.data.models.MessengerNotificationInfo
import velbeno.words.messenger.domain.users.CurrentChatHolder

/**
 * Tells a chat message push from the others: its deep link opens a chat (".../screens/messaging/<user id or
 * group id>", "view_news", "view_notifications"). A message from someone else lights the unread badge; it is
 * shown as a notification unless its chat is open now.
 */
class PushParserForMessengerUseCase @Inject constructor(
    private val userAccountManager: UserAccountManager,
    private val currentChatHolder: CurrentChatHolder,
    private val featureApi: MessengerFeatureApi
) {

    /**
     * Returns null when there is no deep link or when its key names no chat.
     */
    fun parse(data: Map<String, String>): MessengerNotificationInfo? {
        val deepLink = data[KEY_DEEP_LINK] ?: return null
        val roomArg = roomArg(deepLink) ?: return null
        val senderId = data[KEY_SENDER_ID]
        // Own pushes neither light the badge nor notify, and a missing sender id counts as someone
        // else.
        if (senderId != null && senderId == userAccountManager.userId) {
            return MessengerNotificationInfo(roomArg)
        }
        if (currentChatHolder.currentChat == roomArg) return MessengerNotificationInfo(roomArg)
        featureApi.messageBadgePref.set(true)
        // The notification id is the room's hash, so every push of one room gets the same id.
        val info = NotificationInfo(
            data[KEY_TITLE], data[KEY_MESSAGE], deepLink, roomArg.hashCode(), data, isMsg = true, senderId = senderId
        )
        return MessengerNotificationInfo(roomArg, info)
    }

    /**
     * Keys are compared case-insensitively.
     */
    private fun roomArg(deepLink: String): ChatRoomArg? =
        when (DeepLinkProcessor.Factory.parseKey(deepLink).lowercase(Locale.ROOT)) {
            "view_news" -> ChatRoomArg(MessengerConst.ID_NEWS)
            "view_notifications" -> ChatRoomArg(MessengerConst.ID_NOTIFICATIONS)
            "messaging" -> {
                // A parsed id gives the room directly. Otherwise the raw value names the room
                // unless it is empty or equal to the key itself, so a link that ends in messaging
                // alone gives null.
                val value = DeepLinkProcessor.Factory.parseValue(deepLink)
                DeepLinkProcessor.Factory.parseId(deepLink)?.let { ChatRoomArg(it) }
                    ?: value.takeIf { it.isNotEmpty() && it != "messaging" }?.let { ChatRoomArg(it, null) }
            }
            else -> null
        }

    /**
     * Field names read from the push data map.
     */
    private companion object {
        const val KEY_DEEP_LINK = "deep_link"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_SENDER_ID = "sender_id"
    }
}

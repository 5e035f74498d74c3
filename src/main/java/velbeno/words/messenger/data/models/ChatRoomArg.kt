/*
 * Identifies the chat room to open. It is either a single chat, keyed by a numeric id, or a group
 * chat, keyed by a non-empty string id with an optional group and game type. Only the public
 * constructors can build it, and each one fills in just the fields for its kind.
 */
package velbeno.words.messenger.data.models

import java.io.Serializable

data class ChatRoomArg private constructor(
        val singleChatId: Int = 0,
        val groupChatId: String = "",
        val type: GroupChatType? = null,
        val gameType: GameType? = null
): Serializable {
    constructor(singleChatId: Int) : this(singleChatId, "", null)
    constructor(groupChatId: String, type: GroupChatType?) : this(0, groupChatId, type, null)
    constructor(groupChatId: String, type: GroupChatType?, gameType: GameType?) : this(0, groupChatId, type, gameType)

    /**
     * An empty groupChatId marks a single chat, and the single-chat constructor always leaves it
     * empty.
     */
    fun isGroupChat() = groupChatId.isNotEmpty()

    /** The same, for callers that read it as a property. */
    val isGroupChat: Boolean
        /**
         * The JvmName keeps this getter from clashing with the isGroupChat() function on the JVM.
         */
        @JvmName("isGroupChatValue") get() = isGroupChat()

    fun getAnalyticId() = if (isGroupChat()) groupChatId else singleChatId.toString()

    val analyticId: String
        @JvmName("analyticIdValue") get() = getAnalyticId()

    /**
     * Special single chats are encoded in the id: -1 is news, 0 is notifications and any negative
     * id is support, so the news chat also counts as a support chat.
     */
    fun isNewsChat() = singleChatId == -1 && !isGroupChat()

    fun isNotificationsChat() = singleChatId == 0 && !isGroupChat()

    fun isSupportChat() = singleChatId < 0 && !isGroupChat()
}

package velbeno.words.messenger.domain.stream

import android.util.SparseBooleanArray
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.MessengerConst
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.models.StreamRoomWrapper
import velbeno.words.messenger.data.preferences.MessengerUserPreferences
import velbeno.words.messenger.domain.firebase.SingleUserChatMessagesUseCase
import velbeno.words.messenger.domain.firebase.SingleUsersOnlineUserCase
import velbeno.words.messenger.domain.firebase.SingleUsersUnreadUseCase

/**
 * The user's one-to-one chats for the chat list: each contact's room with its last message, the
 * partner's presence and the unread count. A student's list also holds the support chat (once: the
 * chat server may list it among the contacts).
 */
class StreamChatInteractor @Inject constructor(
    private val preferences: MessengerUserPreferences,
    private val accountManager: UserAccountManager,
    private val loadFullContactsUseCase: LoadFullContactsUseCase,
    private val allMessagePreview: SingleUserChatMessagesUseCase,
    private val singleUsersOnlineUserCase: SingleUsersOnlineUserCase,
    private val singleUsersUnreadUseCase: SingleUsersUnreadUseCase
) {
    private val refresh = BehaviorSubject.createDefault(Unit)

    fun observeChats(): Observable<StreamRoomWrapper> = refresh.switchMap {
        loadFullContactsUseCase().switchMap { contacts ->
            val rooms = contacts.map { (contact, premium) -> room(contact, premium) }
                .let { mine -> mine + supportRooms().filter { support -> mine.none { it.id == support.id } } }
            val args = rooms.map { it.chatRoom }
            Observable.combineLatest(
                allMessagePreview(accountManager.getUserIdInt(), args).startWith(emptyMap<Int, Msg>()),
                singleUsersOnlineUserCase(args).startWith(SparseBooleanArray()),
                singleUsersUnreadUseCase().startWith(emptyMap<Int, Int>()),
                Function3<Map<Int, Msg>, SparseBooleanArray, Map<Int, Int>, StreamRoomWrapper> { messages, online, unread ->
                    StreamRoomWrapper(rooms.map { it.withState(messages[it.id], online.get(it.id), unread[it.id] ?: 0) }, false)
                }
            )
        }.onErrorReturn { StreamRoomWrapper(it) }
    }.startWith(StreamRoomWrapper(null, true))

    fun refreshContacts() {
        refresh.onNext(Unit)
    }

    private fun room(contact: ChatContact, premium: Boolean) = StreamRoomItem(
        ChatRoomArg(contact.userId),
        title = contact.fullName,
        imageUrl = contact.picture,
        isPremium = premium,
        matchReason = contact.matchReason
    )

    private fun supportRooms(): List<StreamRoomItem> =
        if (preferences.isTeacher()) emptyList() else listOf(StreamRoomItem(ChatRoomArg(MessengerConst.ID_CUSTOMER_SUPPORT)))

    private fun StreamRoomItem.withState(msg: Msg?, isOnline: Boolean, unread: Int) =
        copy(isOnline = isOnline, unreadMessage = unread).also { item ->
            msg?.let {
                item.isMe = it.isMe
                item.date = it.addedAt
                item.block = it.previewBlock(chatRoom.isNewsChat())
                item.lastMessageId = it.key
                item.speakerId = it.userId
            }
        }
}

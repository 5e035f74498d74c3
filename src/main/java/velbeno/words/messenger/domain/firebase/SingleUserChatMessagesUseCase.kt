package velbeno.words.messenger.domain.firebase

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.messenger.data.firebase.LastMessageListener
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

/** The last message of each one-to-one room (by partner id), as they come. */
class SingleUserChatMessagesUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val lastMessageListenerProvider: Provider<LastMessageListener>
) {
    operator fun invoke(myUserId: Int, rooms: List<ChatRoomArg>): Observable<Map<Int, Msg>> =
        Observable.merge(rooms.filter { !it.isGroupChat() }.map { room ->
            val url = room.messageUrl(myUserId)
            val query = firebaseDatabase.openChats(url).orderByChild("addedAt").limitToLast(1)
            lastMessageListenerProvider.get().observe(query, url, room.isNewsChat()).map { room.singleChatId to it }
        }).scan(mapOf<Int, Msg>()) { messages, (userId, msg) -> messages + (userId to msg) }
}

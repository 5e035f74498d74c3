package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/** The members of the open group channel (channels_users/<channel>/<user>), on every change. */
class ChannelMembersUseCase @Inject constructor(
    private val arg: ChatRoomArg,
    private val firebaseDatabase: FirebaseDatabase,
    private val classMapper: FirebaseDBClassMapper
) {
    operator fun invoke(): Observable<List<ChatContact>> {
        lateinit var emitter: ObservableEmitter<List<ChatContact>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed) return
                emitter.onNext(snapshot.children.mapNotNull { classMapper.mapTo(ChatContact::class.java, it) })
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("channels_users/${arg.groupChatId}"), listener) { emitter = it }()
    }
}

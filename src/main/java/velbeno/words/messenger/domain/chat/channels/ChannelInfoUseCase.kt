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
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/** The open group channel's card (channels/<id>: title, picture, members count...), on every change. */
class ChannelInfoUseCase @Inject constructor(
    private val chatArg: ChatRoomArg,
    private val firebaseDatabase: FirebaseDatabase,
    private val classMapper: FirebaseDBClassMapper
) {
    operator fun invoke(): Observable<RecommendChatItem> {
        lateinit var emitter: ObservableEmitter<RecommendChatItem>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed || !snapshot.exists()) return
                emitter.onNext(classMapper.mapTo(RecommendChatItem::class.java, snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("channels/${chatArg.groupChatId}"), listener) { emitter = it }()
    }
}

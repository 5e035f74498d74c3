package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/** Whether the user has joined the open group channel, on every change. */
class CheckMeOnChannelUseCase @Inject constructor(
    private val arg: ChatRoomArg,
    private val firebaseDatabase: FirebaseDatabase,
    private val userAccountManager: UserAccountManager
) {
    operator fun invoke(): Observable<Boolean> {
        lateinit var emitter: ObservableEmitter<Boolean>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!emitter.isDisposed) emitter.onNext(snapshot.exists())
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        val reference = firebaseDatabase.openChats("${usersChannelsPath(userAccountManager.userId)}/${arg.groupChatId}")
        return FirebaseDatabaseObservable(reference, listener) { emitter = it }()
    }
}

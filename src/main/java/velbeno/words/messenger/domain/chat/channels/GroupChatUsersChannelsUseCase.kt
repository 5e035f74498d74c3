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
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper
import velbeno.words.messenger.data.model.firebase.UsersChannelsEntity
import velbeno.words.messenger.util.ext.openChats

/** The channels this user has joined (users_channels/<user id>/<channel id>), by channel id. */
class GroupChatUsersChannelsUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val userAccountManager: UserAccountManager,
    private val classMapper: FirebaseDBClassMapper
) {
    operator fun invoke(): Observable<Map<String, UsersChannelsEntity>> {
        lateinit var emitter: ObservableEmitter<Map<String, UsersChannelsEntity>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed) return
                emitter.onNext(snapshot.children
                    .mapNotNull { classMapper.mapTo(UsersChannelsEntity::class.java, it) }
                    .associateBy { it.channelId })
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        val reference = firebaseDatabase.openChats(usersChannelsPath(userAccountManager.userId))
        return FirebaseDatabaseObservable(reference, listener, true) { emitter = it }()
    }
}

/** Where a user's joined channels are kept in the chat database. */
internal fun usersChannelsPath(userId: String) = "users_channels/$userId"

package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.rawToNBool
import velbeno.words.messenger.data.firebase.defaultMuteValue
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

/**
 * Whether the open group channel is muted for the user (users_channels/<user>/<channel>/muted),
 * and the switch. A channel without the flag takes the default that the channel list reads too (defaultMuteValue).
 */
class MuteChannelsUseCase @Inject constructor(
    private val chatArg: ChatRoomArg,
    private val firebaseDatabase: FirebaseDatabase,
    private val featureControlProvider: FeatureControlProvider,
    private val muteChannelsPrefLogic: MuteChannelsPrefLogic,
    private val userAccountManager: UserAccountManager
) {
    var lastValue: Boolean = false
        private set

    private val channel
        get() = firebaseDatabase.openChats("${usersChannelsPath(userAccountManager.userId)}/${chatArg.groupChatId}")

    fun observer(): Observable<Boolean> {
        lateinit var emitter: ObservableEmitter<Boolean>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed || !snapshot.exists()) return
                lastValue = snapshot.child(MUTED).value.rawToNBool() ?: featureControlProvider.defaultMuteValue()
                muteChannelsPrefLogic.saveMute(chatArg.groupChatId, lastValue)
                emitter.onNext(lastValue)
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        return FirebaseDatabaseObservable(channel, listener) { emitter = it }()
    }

    fun switch() {
        channel.child(MUTED).setValue(!lastValue)
    }

    private companion object {
        const val MUTED = "muted"
    }
}

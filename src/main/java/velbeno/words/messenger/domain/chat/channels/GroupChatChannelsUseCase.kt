package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.ObservableEmitter
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.util.ext.openChats

/**
 * Every group channel of the chat database ("channels/<id>"): the public ones, and the private ones this user
 * may see (private_channels_visibility/<user id>).
 */
class GroupChatChannelsUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val classMapper: FirebaseDBClassMapper,
    private val privateChannelsIdsUseCase: PrivateChannelsIdsUseCase,
    private val account: UserAccountManager
) {
    operator fun invoke(): Observable<List<RecommendChatItem>> =
        Observable.combineLatest(allChannels(), privateChannelsIdsUseCase()) { channels, privateIds ->
            channels.filter {
                it.visibility == RecommendChatItem.Visibility.PUBLIC || privateIds.contains(it.channelId)
            }
        }

    private fun allChannels(): Observable<List<RecommendChatItem>> {
        lateinit var emitter: ObservableEmitter<List<RecommendChatItem>>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (emitter.isDisposed) return
                emitter.onNext(snapshot.children.mapNotNull { classMapper.mapTo(RecommendChatItem::class.java, it) })
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats(CHANNELS), listener, true) { emitter = it }()
    }

    private companion object {
        const val CHANNELS = "channels"
    }
}

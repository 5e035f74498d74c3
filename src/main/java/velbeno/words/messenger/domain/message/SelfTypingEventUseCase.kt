/*
 * Reports which other users are typing in a chat room from a Firebase typing node, and writes the
 * local user's own typing state there. observePartnerTyping listens on the node and emits partner
 * ids, and onTyping and clear reach changeTypingForSingle only while that stream is subscribed;
 * disposing the stream writes false.
 */
package velbeno.words.messenger.domain.message

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.rawToInt
import velbeno.words.firebasecommon.valuelisteners.FBValueEventListener
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.ext.openChats

@Reusable
class SelfTypingEventUseCase @Inject constructor(
        private val firebaseDatabase: FirebaseDatabase,
        private val accountManager: UserAccountManager
) {

    internal val userTypingEvent = PublishSubject.create<Boolean>()
    /**
     * Set by each subscription in observePartnerTyping, so a later subscription replaces it and
     * the shared listener then emits only to that one.
     */
    lateinit var emitter: ObservableEmitter<Set<Int>>

    internal val listener = FBValueEventListener { dataSnapshot ->
        if (emitter.isDisposed) return@FBValueEventListener

        if (dataSnapshot.value !is HashMap<*, *>) {
            emitter.onNext(emptySet())
            return@FBValueEventListener
        }

        val hmap = dataSnapshot.value as HashMap<String, *>
        val typingPartnerKeys = hmap.keys
        val myUserKey = accountManager.getUserId()
        // keys is a view of the snapshot's map, so this removes the local user's own entry before
        // the remaining keys become integer ids.
        typingPartnerKeys.remove(myUserKey)

        val typingPartnerUserIds = typingPartnerKeys.map { it.rawToInt() }.toSet()

        emitter.onNext(typingPartnerUserIds)
    }

    fun observePartnerTyping(roomArg: ChatRoomArg) : Observable<Set<Int>> {
        //for groupchat get list by groupId. for single get list by userId
        val typingPathSegment = if (roomArg.isGroupChat) roomArg.groupChatId else accountManager.getUserIdInt().toString()
        val ref = firebaseDatabase.openChats("typing/$typingPathSegment")

        // Subscribers get an empty set from startWith before the first snapshot arrives, and
        // cancelling removes the listener so no more snapshots are delivered.
        return Observable.create<Set<Int>> {
            emitter = it
            ref.addValueEventListener(listener)
            it.setCancellable { ref.removeEventListener(listener) }
        }.compose<Set<Int>>(selfTyping(roomArg)).startWith(emptySet<Int>())
    }

    /**
     * Ties outgoing typing updates to the life of the partner stream: subscribing starts
     * forwarding userTypingEvent, and disposing stops it after writing false.
     */
    private fun <T : Any?> selfTyping(roomArg: ChatRoomArg): ObservableTransformer<T, T> {

        lateinit var ignoreElements: Disposable

        return ObservableTransformer<T, T> { tObservable ->
            tObservable
                    .doOnSubscribe {
                        // distinctUntilChanged turns repeated onTyping(true) calls into a single
                        // write.
                        ignoreElements = userTypingEvent
                                .distinctUntilChanged()
                                .doOnNext { nowTyping -> changeTypingForSingle(roomArg, nowTyping) }
                                .doOnDispose { changeTypingForSingle(roomArg, false) }
                                .subscribe()
                    }
                    .doOnDispose {
                        ignoreElements.dispose()
                    }
        }
    }

    internal fun changeTypingForSingle(roomArg: ChatRoomArg, newState: Boolean) {
        val roomString: Any? = if (roomArg.isGroupChat) roomArg.groupChatId else roomArg.singleChatId
        // For group room "g1" and user 42 the path is typing/g1/42, and a single chat uses its
        // singleChatId in place of the group id.
        val path = String.format("typing/%s/%d", roomString, accountManager.getUserIdInt())
        val fbRef = firebaseDatabase.openChats(path)
        if (newState) {
            //push adds a new child under the member's typing path
            val childPushOnDisconnect = fbRef.push()

            //always remove me from typingUsersList when disconect
            childPushOnDisconnect.onDisconnect().removeValue()

            childPushOnDisconnect.setValue(true)
        } else {
            // Removing the member node also deletes every child pushed by earlier true states.
            fbRef.removeValue()
        }
    }

    fun onTyping(show: Boolean) {
        userTypingEvent.onNext(show)
    }

    fun clear() {
        // Sends false, which clears the entry only if the last forwarded state was true and the
        // partner stream is still subscribed.
        userTypingEvent.onNext(false)
    }
}

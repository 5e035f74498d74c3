package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper
import velbeno.words.messenger.data.firebase.asHashMap
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.util.ext.openChats

/**
 * A user's social profile in the chat database (users/<id>/profile: name, surname, avatarUrl, bio),
 * emitted again on every change. A user with no profile there comes out as an anonymous contact with
 * id -1, so that ChatUsersRepo loads the profile from the profile service instead.
 */
class GetPunchUserInfoFromFBUseCase @Inject constructor(
        private val firebaseDatabase: FirebaseDatabase,
        @Suppress("UNUSED_PARAMETER") classMapper: FirebaseDBClassMapper
) {

    operator fun invoke(userId: Int): Observable<ChatContact> {
        lateinit var emitter: ObservableEmitter<ChatContact>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!emitter.isDisposed) emitter.onNext(snapshot.toContact(userId))
            }

            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        return FirebaseDatabaseObservable(firebaseDatabase.openChats("users/$userId/profile"), listener) { emitter = it }()
    }

    /**
     * The snapshot's key is "profile", not the user's id, so the id is set from the request.
     */
    private fun DataSnapshot.toContact(userId: Int): ChatContact {
        val value = asHashMap()
        val name = value?.get("name")?.toString()
        if (name.isNullOrBlank()) {
            return ChatContact(userId = -1, name = "").apply { isAnonimus = true }
        }
        val url = value["avatarUrl"]?.toString()
        return ChatContact(
                userId = userId,
                name = name,
                surname = value["surname"]?.toString() ?: "",
                picture = if (url.isNullOrBlank()) NamePicture(name, userId) else ImagePicture(url),
                bio = value["bio"]?.toString()
        )
    }
}

package velbeno.words.messenger.domain.user

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.util.ext.openChats

/**
 * Follows the user's role in the chats (users/<id>/appType: Words alone or joined with the
 * school's chats) and keeps it in the preferences, so that the chat features follow a change.
 */
class UpdateUserRoleUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val punchUserPref: UserPreferencesM,
    private val userAccountManager: UserAccountManager
) {
    operator fun invoke(): Observable<AppType> {
        if (!userAccountManager.hasAccount()) return Observable.empty()
        lateinit var emitter: ObservableEmitter<AppType>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val name = snapshot.value as? String ?: return
                val appType = AppType.values().firstOrNull { it.name == name } ?: return
                punchUserPref.appType.set(appType)
                if (!emitter.isDisposed) emitter.onNext(appType)
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        val reference = firebaseDatabase.openChats("users/${userAccountManager.getUserIdInt()}/appType")
        return FirebaseDatabaseObservable(reference, listener) { emitter = it }()
    }
}

package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase

/**
 * Reads which app the signed-in user has (Words alone, or joined with the school) from the chat
 * database, and keeps it in the preferences the feature control reads. Without an account there
 * is nothing to read.
 */
class GetAppTypeUseCase @Inject constructor(
    private val checkToken: ChatTokenStatusWatchUseCase,
    private val database: FirebaseDatabase,
    private val manager: UserAccountManager,
    private val preferences: UserPreferencesM
) {

    operator fun invoke(): Completable {
        if (!manager.hasAccount()) return Completable.complete()
        return checkToken()
            .andThen(readAppType("users/${manager.getUserIdInt()}/appType"))
            .doOnSuccess { preferences.appType.set(it) }
            .ignoreElement()
    }

    private fun readAppType(path: String): Single<AppType> = Single.create { emitter ->
        database.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val name = snapshot.getValue(String::class.java)
                emitter.onSuccess(AppType.values().firstOrNull { it.name == name } ?: AppType.WORDS)
            }

            override fun onCancelled(error: DatabaseError) {
                emitter.tryOnError(error.toException())
            }
        })
    }
}

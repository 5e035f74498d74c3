/*
 * Listens to the signed-in user's onboarding node in the chat database and emits it as a
 * JoinedOnboardingEntity on every change. The listener is built first and receives its emitter
 * later, when FirebaseDatabaseObservable hands it over through the callback. The emitter therefore
 * has to be assigned before any listener event is handled.
 */
package velbeno.words.punchsocial.domain.user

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
import velbeno.words.messenger.util.ext.openChats
import velbeno.words.punchsocial.data.firebase.JoinedOnboardingEntity

/**
 * The signed-in user's onboarding steps (users/<id>/onboarding), emitted again on every change;
 * none written yet reads as all steps undone.
 */
class GetOnboardingPartUserProfileFBUseCase @Inject constructor(
        private val userAccountManager: UserAccountManager,
        private val firebaseDatabase: FirebaseDatabase,
        private val classMapper: FirebaseDBClassMapper
) {

    operator fun invoke(): Observable<JoinedOnboardingEntity> {
        // Assigned in the FirebaseDatabaseObservable callback. Reading it before that would throw
        // UninitializedPropertyAccessException.
        lateinit var emitter: ObservableEmitter<JoinedOnboardingEntity>
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Events that arrive after the subscriber has disposed are dropped.
                if (emitter.isDisposed) return
                // A missing node, or a null from the mapper, falls back to a default-constructed
                // entity, so each data event emits a value.
                val entity = if (snapshot.exists()) classMapper.mapTo(JoinedOnboardingEntity::class.java, snapshot) else null
                emitter.onNext(entity ?: JoinedOnboardingEntity())
            }

            override fun onCancelled(error: DatabaseError) {
                // tryOnError is used so that an error arriving after termination is not passed to
                // the global RxJava error handler.
                if (!emitter.isDisposed) emitter.tryOnError(error.toException())
            }
        }
        // The user id is read once, when invoke is called, and not again on each event.
        val reference = firebaseDatabase.openChats("users/${userAccountManager.getUserIdInt()}/onboarding")
        // The trailing () invokes the FirebaseDatabaseObservable that was built, to obtain the
        // Observable that is returned.
        return FirebaseDatabaseObservable(reference, listener) { emitter = it }()
    }
}

/*
 * Signs the lesson launcher's Firebase auth in with a custom token fetched from the backend. The
 * backend call is skipped when a user is already signed in.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi
import velbeno.words.lessonlauncher.di.module.LessonLauncher

/**
 * Signs the rooms database in with a token from the backend, once per session.
 */
class FirebaseAuthUseCase @Inject constructor(
    @LessonLauncher private val auth: FirebaseAuth,
    private val api: LessonLauncherApi
) {
    /**
     * defer reads currentUser on each subscription, not when the Completable is built. A later
     * subscriber therefore sees the current sign-in state.
     */
    operator fun invoke(): Completable = Completable.defer {
        if (auth.currentUser != null) {
            Completable.complete()
        } else {
            // The backend token goes to the sign-in task, and the task's success or failure
            // completes or fails the Completable.
            api.firebaseAccessToken(Any())
                .flatMapCompletable { response ->
                    Completable.create { emitter ->
                        auth.signInWithCustomToken(response.token)
                            .addOnSuccessListener { emitter.onComplete() }
                            .addOnFailureListener { emitter.onError(it) }
                    }
                }
        }
    }
}

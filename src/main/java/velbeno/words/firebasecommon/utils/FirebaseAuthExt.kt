package velbeno.words.firebasecommon.utils

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Completable

/**
 * Signs in with the server's custom token; completes once the sign-in has succeeded.
 */
fun FirebaseAuth.refreshToken(token: String): Completable = Completable.create { emitter ->
    signInWithCustomToken(token).addOnCompleteListener { task ->
        if (task.isSuccessful) emitter.onComplete()
        else emitter.onError(task.exception ?: IllegalStateException("Firebase sign-in failed"))
    }
}

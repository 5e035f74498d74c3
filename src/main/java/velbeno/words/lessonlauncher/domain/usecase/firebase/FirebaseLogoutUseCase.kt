/*
 * Signs the lesson launcher's Firebase user out. The database connection is dropped before the
 * sign-out and reopened after it, so the database reconnects under the new auth state.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject
import velbeno.words.lessonlauncher.di.module.LessonLauncher

class FirebaseLogoutUseCase @Inject constructor(
    @LessonLauncher private val auth: FirebaseAuth,
    @LessonLauncher private val database: FirebaseDatabase
) {
    operator fun invoke() {
        database.goOffline()
        auth.signOut()
        database.goOnline()
    }
}

/*
 * Sets the finishedByUser flag to true under the current user's onboarding node in the Firebase
 * database.
 */
package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.util.ext.openChats

@Reusable
class MarkTodoStepAsDoneUseCase @Inject constructor(
        private val firebaseDatabase: FirebaseDatabase,
        accountManager: UserAccountManager
) {

    /**
     * Built once from the account's user id when the instance is created.
     */
    private val url = "users/${accountManager.getUserIdInt()}/onboarding"

    operator fun invoke() {
        firebaseDatabase.openChats(url)
                .updateChildren(mapOf("finishedByUser" to true))
    }

}

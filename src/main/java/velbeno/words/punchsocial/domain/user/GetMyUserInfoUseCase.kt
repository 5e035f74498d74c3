package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.util.ext.openChats
import velbeno.words.punchsocial.data.network.PunchApi

/**
 * The signed-in user's own social profile, kept up to date from the chat database. When the chat
 * database has no profile yet, it is loaded from the profile service and written there, which
 * emits it again.
 */
class GetMyUserInfoUseCase @Inject constructor(
        private val userFromFirebase: GetPunchUserInfoFromFBUseCase,
        private val loadProfileFromId: GetUserInfFromIDUseCase,
        @Suppress("UNUSED_PARAMETER") punchApi: PunchApi,
        private val userAccountManager: UserAccountManager,
        private val firebaseDatabase: FirebaseDatabase,
        private val chatUsersRepo: ChatUsersRepo
) {

    operator fun invoke(): Observable<ChatContact> {
        val myId = userAccountManager.getUserIdInt()
        return userFromFirebase(myId)
                .switchMap { contact ->
                    if (contact.userId != -1) Observable.just(contact)
                    else loadProfileFromId(myId)
                            .doOnSuccess(::writeProfile)
                            .toObservable()
                }
                .doOnNext(chatUsersRepo::save)
    }

    private fun writeProfile(contact: ChatContact) {
        val profile = mutableMapOf<String, Any>("name" to contact.name, "surname" to contact.surname.orEmpty())
        (contact.picture as? ImagePicture)?.let { profile["avatarUrl"] = it.url }
        firebaseDatabase.openChats("users/${contact.userId}/profile").updateChildren(profile)
    }
}

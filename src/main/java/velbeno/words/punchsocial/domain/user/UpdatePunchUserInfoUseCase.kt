/*
 * Updates the user's profile by sending name and surname to the server through PunchApi, and
 * writes the bio to the user's Firebase profile node only if that call reports success; either
 * failure ends the returned Completable with an error.
 */
package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.data.network.asValue
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.data.network.exceptions.InternalServerException
import velbeno.words.messenger.util.ext.openChats
import velbeno.words.punchsocial.data.network.IdUserUpdateBody
import velbeno.words.punchsocial.data.network.PunchApi

@FragmentScope
class UpdatePunchUserInfoUseCase @Inject constructor(
        @SomeId private val userIDType: Int,
        private val firebaseDatabase: FirebaseDatabase,
        private val punchApi: PunchApi
) {

    operator fun invoke(name: String, surname: String, bio: String): Completable {
        // The bio write happens on subscription, after the API update succeeds, and its failure
        // is reported through the returned Completable.
        val bioUpdate = Completable.create { emitter ->
            firebaseDatabase.openChats("users/$userIDType/profile")
                    .updateChildren(bio.asBioUpdateRequest())
                    .addOnSuccessListener { emitter.onComplete() }
                    .addOnFailureListener { emitter.onError(it) }
        }
        return punchApi.updateProfile(userIDType, IdUserUpdateBody(name, surname))
                .asValue()
                .flatMapCompletable {
                    // For example, a response with success false maps to InternalServerException,
                    // so andThen never subscribes to bioUpdate.
                    if (it.success) {
                        Completable.complete()
                    } else Completable.error(InternalServerException())
                }
                .andThen(bioUpdate)
    }

    /**
     * Wraps the bio in a one-key map so that updateChildren writes only the bio child.
     */
    private fun String.asBioUpdateRequest(): Map<String, String> {
        return mapOf("bio" to this)
    }

}

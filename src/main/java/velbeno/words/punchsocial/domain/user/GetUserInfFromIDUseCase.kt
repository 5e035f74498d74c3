/*
 * Turns the profile service's response into a ChatContact. asValue unwraps the API result, the
 * name filter turns a nameless profile into an empty Maybe, and the contact keeps the requested
 * id, not one taken from the response.
 */
package velbeno.words.punchsocial.domain.user

import io.reactivex.Maybe
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.network.asValue
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.punchsocial.data.network.PunchApi

/**
 * Loads a user's profile from the profile service. A profile with no name gives nothing, so the
 * caller keeps its anonymous placeholder.
 */
class GetUserInfFromIDUseCase @Inject constructor(
        private val api: PunchApi
) {

    operator fun invoke(userId: Int): Maybe<ChatContact> =
            api.getUserInfo(userId)
                    .asValue()
                    .filter { !it.name.isNullOrBlank() }
                    .map { entity ->
                        val name = entity.name.orEmpty()
                        // The picture is the avatar URL as an ImagePicture when it is not blank,
                        // and otherwise a NamePicture built from the name and the id. A null
                        // surname becomes an empty string.
                        ChatContact(
                                userId = userId,
                                name = name,
                                surname = entity.surname.orEmpty(),
                                picture = entity.avatarUrl?.takeIf { it.isNotBlank() }?.let(::ImagePicture)
                                        ?: NamePicture(name, userId)
                        )
                    }
}

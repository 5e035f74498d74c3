package velbeno.words.punchsocial.domain.user

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.domain.users.ChatUsersRepo

/**
 * Another user's contact: what the repo knows at once, then again each time the repo's users
 * change (an anonymous contact is filled in once its profile is loaded).
 */
class CheckAndGetUserInfoUseCase @Inject constructor(
        private val repo: ChatUsersRepo
) {

    operator fun invoke(userId: Int): Observable<ChatContact> =
            repo.updateTrigger()
                    .switchMapSingle { repo.findByIdRx(userId) }
                    .distinctUntilChanged()
}

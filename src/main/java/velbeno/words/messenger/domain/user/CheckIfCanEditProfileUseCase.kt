package velbeno.words.messenger.domain.user

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase
import velbeno.words.sync_api.domain.CategorySyncManager

/**
 * Whether the user may edit the chat profile: only a user joined with the school's chats, signed
 * in to the chat database. Asked again after each sync, which may change the user's app.
 */
class CheckIfCanEditProfileUseCase @Inject constructor(
    private val syncManager: CategorySyncManager,
    private val checkToken: ChatTokenStatusWatchUseCase,
    private val messengerFeatureRequest: MessengerFeatureRequest
) {

    operator fun invoke(): Observable<Boolean> = syncManager.subscribeToSyncStatus()
        .filter { !it.isInProgress }
        .switchMapSingle {
            checkToken()
                .toSingle { messengerFeatureRequest.isJoinedUser() }
                .onErrorReturnItem(false)
        }
        .distinctUntilChanged()
}

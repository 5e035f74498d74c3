package velbeno.words.messenger.domain.chat

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase

/** Completes once the chats can be read: the user is signed in to the chat database. */
class CheckChatsReadyToWorkUseCase @Inject constructor(
    private val checkToken: ChatTokenStatusWatchUseCase
) {
    operator fun invoke(): Completable = checkToken()
}

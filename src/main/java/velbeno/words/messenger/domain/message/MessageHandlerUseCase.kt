package velbeno.words.messenger.domain.message

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.firebase.MainMessageObserver
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.util.ext.openChats

/** The open room's messages, oldest first: the last page of them, then each one added or changed. */
class MessageHandlerUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase,
    private val accountManager: UserAccountManager,
    private val messageObserver: MainMessageObserver
) {
    operator fun invoke(arg: ChatRoomArg): Observable<List<Msg>> {
        val messages = firebaseDatabase.openChats(arg.messageUrl(accountManager.getUserIdInt()))
        return messageObserver.observeAdd(messages, PAGE, arg.isNewsChat())
    }

    private companion object {
        const val PAGE = 50
    }
}

/*
 * Drives the rating screen. On the first view attach it starts two UI subscriptions, one for the
 * chat connection status and one that loads the rating list. It also lets the view open a member's
 * profile or turn a user id into a chat room and open it.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase
import velbeno.words.messenger.util.ui.ConnectionStatusSubscriber
import velbeno.words.punchsocial.domain.user.VocabRatingUseCase
import velbeno.words.punchsocial.ui.profile.PunchProfileScreen

@InjectViewState
@FragmentScope
class WordsUsedPresenter @Inject constructor(
    private val connectionUseCase: ChatConnectionStatusUseCase,
    private val vocabRating: VocabRatingUseCase,
    private val checkAndGetUserId: CheckUserInContactListAndGetIDUseCase,
    private val featureRequest: MessengerFeatureRequest,
    val onlineStatusUC: ObserveChatMemberActivityDataUseCase
) : MoxyBasePresenter<WordsUsedView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUI(connectionUseCase(), ConnectionStatusSubscriber())

        // Passes 100 to the rating use case. The results reach the view through RatingSubscriber's
        // call to bindUsers.
        subscribeUI(vocabRating(100), RatingSubscriber())
    }

    fun openProfile(room: StreamRoomItem) {
        // Tapping the current user's own entry does nothing.
        if (!room.isMe) {
            router.navigateToTab(PunchProfileScreen(room.id))
        }
    }

    fun openChatWithUser(userId: Int) {
        subscribeUI(
            checkAndGetUserId(userId),
            object : LoadSubscriber<WordsUsedView, ChatRoomArg>("DEFAULT_MODAL_WAIT_DIALOG") {
                override fun onValue(view: WordsUsedView, value: ChatRoomArg) {
                    featureRequest.openChat(value)
                }
            }
        )
    }
}

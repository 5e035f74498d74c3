/*
 * Drives the profile screen for one user id. On first attach it starts three loads (profile info,
 * matched chats and online status) and pushes each result to the view through its own subscriber.
 * The view can open a chat either directly from a room argument or after the user id is resolved
 * into one.
 */
package velbeno.words.punchsocial.ui.profile

import android.util.SparseBooleanArray

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.firebase.SingleUsersOnlineUserCase
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase
import velbeno.words.punchsocial.domain.user.CheckAndGetUserInfoUseCase
import velbeno.words.punchsocial.domain.user.GetUserChatForPunchUserProfileUseCase
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen

@FragmentScope
@InjectViewState
class PunchProfilePresenter @Inject constructor(
        @SomeId private val userId: Int,
        private val punchProfileInfo: CheckAndGetUserInfoUseCase,
        private val checkAndGetUserId: CheckUserInContactListAndGetIDUseCase,
        private val online: SingleUsersOnlineUserCase,
        private val messengerFeatureRequest: MessengerFeatureRequest,
        private val matchedChats: GetUserChatForPunchUserProfileUseCase
) : MoxyBasePresenter<PunchProfileView>() {

    /**
     * This runs once per presenter, so the loads do not restart when a view re-attaches; the view
     * state replays their results instead.
     */
    override fun onFirstViewAttach() {
        subscribeUI(punchProfileInfo(userId), ProfileInfoSubs())
        subscribeUI(matchedChats(userId), PunchProfileInterestSubscriber(PunchProfileView.INTEREST_PROGRESS))
        // Unlike the other two loads, this subscriber takes no progress tag.
        subscribeUI(online(listOf(ChatRoomArg(userId))), object : SilenceSubscriber<PunchProfileView, SparseBooleanArray>() {
            override fun onValue(view: PunchProfileView, value: SparseBooleanArray) {
                // SparseBooleanArray returns false for a missing key, so an id absent from the
                // result reads as offline.
                view.showOnline(value[userId])
            }
        })
    }

    /**
     * Открыть чат
     */
    fun openChatWithUser(arg: ChatRoomArg) {
        JoinedChatScreen(arg).let(router::navigateToOrNewRootTab)
    }

    /**
     * Открыть чат
     */
    fun openSendMessageWithUser() {
        // Progress for the lookup goes under the modal dialog tag, and the chat opens only once
        // the lookup yields a room argument.
        subscribeUI(checkAndGetUserId(userId), object : LoadSubscriber<PunchProfileView, ChatRoomArg>("DEFAULT_MODAL_WAIT_DIALOG") {
            override fun onValue(view: PunchProfileView, value: ChatRoomArg) {
                messengerFeatureRequest.openChat(value, true)
            }
        })
    }
}

package velbeno.words.messenger.ui.singleuserchat

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction
import velbeno.words.messenger.util.ui.TypingEventSubscriber

@FragmentScope
@InjectViewState
class SingleUserChatPresenter @Inject constructor(
    private val messengerFeature: MessengerFeatureRequest,
    private val selfTypingEventUseCase: SelfTypingEventUseCase
) : CommonUserChatPresenter<SingleUserChatView>(), MsgPresenterReaction {

    /**
     * Runs once per presenter, not on every view reattach. The header is bound here, again whenever the
     * chat users are updated (a partner not yet known is loaded meanwhile), and replays to later views
     * through the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val partnerId = arg.singleChatId
        val user = chatUsersRepo.findById(partnerId)
        viewState.bindUserInfo(user)
        subscribeUI(chatUsersRepo.updateTrigger().skip(1), object : SilenceSubscriber<SingleUserChatView, Boolean>() {
            override fun onValue(view: SingleUserChatView, value: Boolean) {
                view.bindUserInfo(chatUsersRepo.findById(partnerId))
            }
        })

        // Typing events for the room are reduced to whether this partner's id is among them.
        // Disposing the subscription, when the chat closes, clears the unread badge.
        selfTypingEventUseCase.observePartnerTyping(arg)
            .map { it.contains(user.userId) }
            .doOnDispose { clearUnreadBadgeUseCase.invoke(arg) } // when the chat closes - clear the unread badge
            .also { subscribeUI(it, TypingEventSubscriber()) }
    }

    fun openUserProfile() {
        val userId = arg.singleChatId
        // Ids of zero or below have no profile to open.
        if (userId <= 0) return
        messengerFeature.openUserProfile(userId)
    }

    /**
     * Only the helps are rendered. The text argument is not used here.
     */
    override fun onInputHelpsReady(inputHelps: InputHelps, text: String) {
        viewState.renderInputHelps(inputHelps)
    }
}

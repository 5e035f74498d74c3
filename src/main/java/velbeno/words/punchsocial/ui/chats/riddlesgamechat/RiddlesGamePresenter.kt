/*
 * Drives the riddle-game chat on top of the shared group-chat presenter. Once the first view
 * attaches, it watches channel info for a pinned message and passes that message to the view as
 * the riddle shown above the chat. Outgoing text is sent only when the connection use case reports
 * true; otherwise the view gets the NoInternet input help. Input is not saved, and input helps are
 * rendered as soon as they are ready.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import io.reactivex.Observable
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MessageByIdUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.NoInternet
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatPresenter

@InjectViewState
@FragmentScope
class RiddlesGamePresenter @Inject constructor(
        channelInfo: ChannelInfoUseCase,
        channelUsers: CheckMeOnChannelUseCase,
        typingUseCase: GroupChatTypingUseCase,
        joinToChannels: JoinToChannelsUseCase,
        muteUseCase: MuteChannelsUseCase,
        whalesUseCase: WhalesFromFBUseCase,
        private val connection: ChatConnectionStatusUseCase,
        private val msgByIdUC: MessageByIdUseCase
) : BaseGroupUserChatPresenter<RiddlesGameView>(channelInfo, channelUsers, typingUseCase, joinToChannels, muteUseCase, whalesUseCase) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only the message half of the pair reaches the view, so a null message leads the fragment
        // to hide its riddle panel.
        val subscriber = object : SilenceSubscriber<RiddlesGameView, Pair<Boolean, Msg?>>() {
            override fun onValue(view: RiddlesGameView, value: Pair<Boolean, Msg?>) {
                view.showRiddleOnTop(value.second)
            }
        }

        observeRiddle().subscribeUI(subscriber)
    }

    /**
     * Each channel-info emission is mapped on its own: with no pinned id it yields (false, null)
     * at once, otherwise it loads that message from the same channel and pairs each result with
     * true.
     */
    private fun observeRiddle(): Observable<Pair<Boolean, Msg?>> {
        return channelInfo().flatMap {
            val pinnedMessageId = it.pinnedMessageId
            if (pinnedMessageId == null) {
                Observable.just(false to null)
            } else {
                msgByIdUC(it.channelId, pinnedMessageId).map { true to it }
            }
        }
    }

    /**
     * For each value from the connection check, true passes the text to the base send and then
     * clears the field, while false keeps the text and shows NoInternet.
     */
    override fun sendMessage(text: String) {
        connection().subscribeUI(object : SilenceSubscriber<RiddlesGameView, Boolean>() {
            override fun onValue(view: RiddlesGameView, value: Boolean) {
                if (value) {
                    super@RiddlesGamePresenter.sendMessage(text)
                    view.clearText()
                } else {
                    view.renderInputHelps(NoInternet)
                }
            }
        })
    }

    /**
     * Renders the helps directly on the viewState; the text argument is not used.
     */
    override fun onInputHelpsReady(inputHelps: InputHelps, text: String) {
        viewState.renderInputHelps(inputHelps)
    }

    /**
     * Empty, like the fragment's restoreInput, so draft text is neither saved nor restored through
     * these hooks.
     */
    override fun saveInput(text: String) {}

}

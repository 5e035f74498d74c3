/*
 * Presenter for a group chat screen. On first attach it ties the view to several streams: channel
 * info, user-list updates, mute state, membership, typing contacts and whale pictures. The shared
 * isJoinedToChat flag is written by the membership stream and by the join and unjoin clicks. It is
 * read when the channel info subscription is disposed, to decide whether the unread badge is
 * cleared. Join, leave, members list and mute toggling are passed straight to their use cases or
 * feature requests.
 */
package velbeno.words.messenger.ui.groupuserchat

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter

open class BaseGroupUserChatPresenter<V : BaseGroupUserChatView>(
        protected val channelInfo: ChannelInfoUseCase,
        private val channelUsers: CheckMeOnChannelUseCase,
        private val typingUseCase: GroupChatTypingUseCase,
        private val joinToChannels: JoinToChannelsUseCase,
        private val muteUseCase: MuteChannelsUseCase,
        private val whalesUseCase: WhalesFromFBUseCase
) : CommonUserChatPresenter<V>() {

    /**
     * Starts true. It becomes false when the membership stream reports false or the user leaves,
     * and true again on join.
     */
    var isJoinedToChat = true


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val channelInfoObservable = channelInfo()
                .doOnDispose {
                    // The badge is cleared on disposal only for a joined user, so a non-member's
                    // unread count stays as it was.
                    if (isJoinedToChat)
                        clearUnreadBadgeUseCase(arg)
                }

        subscribeUI(channelInfoObservable, ChatInfo(router))


        subscribeUI(chatUsersRepo.updateTrigger(), object : SilenceSubscriber<BaseGroupUserChatView, Boolean>() {
            override fun onValue(view: BaseGroupUserChatView, value: Boolean) {
                view.refreshVisibleMsg()
            }
        })

        subscribeUI(muteUseCase.observer(), object : SilenceSubscriber<BaseGroupUserChatView, Boolean>() {
            override fun onValue(view: BaseGroupUserChatView, value: Boolean) {
                view.updateMute(value)
            }
        })


        // On every false value the join view is shown. Only the first true value clears the badge,
        // because the flag `first` belongs to this subscriber alone; later true values do nothing.
        subscribeUI(channelUsers(), object : SilenceSubscriber<BaseGroupUserChatView, Boolean>() {

            private var first = true

            override fun onValue(view: BaseGroupUserChatView, value: Boolean) {
                if (!value) {
                    isJoinedToChat = false
                    viewState.showJoinView()
                } else if (first) {
                    first = false
                    clearUnreadBadgeUseCase(arg)
                }
            }

        })

        subscribeUI(typingUseCase(), object : SilenceSubscriber<BaseGroupUserChatView, List<ChatContact>>() {
            override fun onValue(view: BaseGroupUserChatView, value: List<ChatContact>) {
                super.onValue(view, value)
                view.showTyping(value)
            }
        })

        subscribeUI(getWhalesObservable(), object : SilenceSubscriber<BaseGroupUserChatView, List<Int>>() {
            override fun onValue(view: BaseGroupUserChatView, value: List<Int>) {
                super.onValue(view, value)
                // Each whale id is looked up in chatUsersRepo, and NonPicture results are dropped.
                // So ids [3, 7], where 7 maps to a NonPicture, give the view a single picture.
                view.showWhales(value
                        .map {
                            chatUsersRepo.findById(it).picture
                        }
                        .filter {
                            it !is NonPicture
                        }
                )
            }
        })
    }

    override fun onInputHelpsReady(inputHelps: InputHelps, text: String) {
        viewState.renderInputHelps(inputHelps)
    }

    /**
     * combineLatest emits nothing until both sources have emitted at least once, and the trigger's
     * Boolean value is thrown away.
     */
    private fun getWhalesObservable(): Observable<List<Int>> {
        // re-emits the whale ids whenever the chat users repository is updated
        return Observable.combineLatest(whalesUseCase(), chatUsersRepo.updateTrigger(),
                BiFunction { t1: List<Int>, t2: Boolean -> t1 })
    }

    /**
     * The flag and the view are updated at once, without using any result from join.
     */
    fun onClickJoin() {
        isJoinedToChat = true
        joinToChannels.join(this.arg)
        viewState.hideJoinView()
    }

    /**
     * Clearing the flag first means a later disposal of channel info no longer clears the unread
     * badge.
     */
    fun onClickUnjoin() {
        isJoinedToChat = false
        viewState.showJoinView()
        joinToChannels.leave(arg)
    }

    fun onClickOpenMembersList() {
        messengerFeatureRequest.openMembersList(this.arg)
    }

    /**
     * Reads the use case's lastValue synchronously, for callers that need the state outside the
     * mute subscription.
     */
    fun isChannelMute(): Boolean {
        return muteUseCase.lastValue
    }

    fun onClickChangeMute() {
        muteUseCase.switch()
    }

}

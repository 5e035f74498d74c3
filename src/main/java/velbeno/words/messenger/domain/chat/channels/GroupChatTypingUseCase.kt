package velbeno.words.messenger.domain.chat.channels

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase

/** The members of the open group channel who are typing now. */
class GroupChatTypingUseCase @Inject constructor(
    private val arg: ChatRoomArg,
    private val selfTypingEventUseCase: SelfTypingEventUseCase,
    private val channelMembers: ChannelMembersUseCase
) {
    operator fun invoke(): Observable<List<ChatContact>> =
        Observable.combineLatest(selfTypingEventUseCase.observePartnerTyping(arg), channelMembers()) { typing, members ->
            members.filter { it.userId in typing }
        }
}

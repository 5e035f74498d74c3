package velbeno.words.punchsocial.domain.user

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import velbeno.words.messenger.domain.chat.channels.GroupChatChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatUsersChannelsUseCase
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.punchsocial.R

/**
 * The group chats shown on a learner's profile: the channels the signed-in user has joined, under
 * a header; nothing when there are none.
 */
class GetUserChatForPunchUserProfileUseCase @Inject constructor(
        private val userChannels: GroupChatUsersChannelsUseCase,
        private val channels: GroupChatChannelsUseCase
) {

    operator fun invoke(@Suppress("UNUSED_PARAMETER") userId: Int): Observable<List<Any>> =
            Observable.combineLatest(userChannels(), channels(), BiFunction { joined, all ->
                val chats = all.filter { joined.containsKey(it.channelId) }
                if (chats.isEmpty()) emptyList()
                else listOf(TextDivider(R.string.punch_profile_chats, TextDivider.Style.GRAY)) + chats
            })
}

package velbeno.words.messenger.domain.chat.channels

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.model.MembersWrapper
import velbeno.words.messenger.data.models.StreamRoomItemConverter
import velbeno.words.messenger.domain.users.ChatUsersRepo

/** The channel's members for the members list: all of them (the user first) and its most active ones. */
class ObserveMembersInChannelUseCase @Inject constructor(
    private val channelMembersUseCase: ChannelMembersUseCase,
    private val whalesUseCase: WhalesFromFBUseCase,
    private val manager: UserAccountManager,
    private val converter: StreamRoomItemConverter,
    private val repo: ChatUsersRepo
) {
    operator fun invoke(): Observable<MembersWrapper> =
        Observable.combineLatest(channelMembersUseCase(), whalesUseCase().startWith(emptyList<Int>()), repo.updateTrigger().startWith(true)) { members, whales, _ ->
            val rows = members.sortedByDescending { it.userId == manager.getUserIdInt() }.map { converter.convert(it) }
            MembersWrapper(rows, whales.mapNotNull { id -> rows.firstOrNull { it.id == id } })
        }
}

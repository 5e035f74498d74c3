package velbeno.words.messenger.domain.chat.channels

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.messenger.data.models.StreamRoomItemConverter
import velbeno.words.messenger.domain.users.ChatUsersRepo

/** Who reacted to a message and how, one row per user and reaction, the earliest first. */
class AggregateReactionsForMessageUseCase @Inject constructor(
    private val reactionsUC: ObserveReactionsForMessageUC,
    private val converter: StreamRoomItemConverter,
    private val repo: ChatUsersRepo
) {
    operator fun invoke(): Observable<List<ReactionWrapper>> = reactionsUC().map { reactions ->
        reactions
            .flatMap { reaction -> reaction.userIdToAddedAt.entries.map { Triple(it.key, it.value, reaction.type) } }
            .sortedBy { (_, addedAt, _) -> addedAt?.time ?: 0L }
            .map { (userId, _, type) -> ReactionWrapper(converter.convert(repo.findById(userId.toInt())), type) }
    }
}

package velbeno.words.messenger.domain.message

import javax.inject.Inject
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReplyMsgBlock

/** The block a reply carries: who wrote the quoted message, its key, time and content. */
class CreateSendReplyBlockUseCase @Inject constructor() {
    operator fun invoke(msg: Msg): ReplyMsgBlock? {
        val key = msg.key ?: return null
        return ReplyMsgBlock(msg.userId, key, msg.addedAt, msg.blocks)
    }
}

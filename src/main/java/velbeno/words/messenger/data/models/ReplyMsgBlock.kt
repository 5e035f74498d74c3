/*
 * Message block that refers to another message by msgId and nests further blocks.
 */
package velbeno.words.messenger.data.models

import java.util.Date

data class ReplyMsgBlock(
        val userId: Int,
        val msgId: String,
        val addedAt: Date?,
        val blocks: List<MsgBlock>
) : MsgBlock()

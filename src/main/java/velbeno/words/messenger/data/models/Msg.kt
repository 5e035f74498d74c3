/*
 * Models one chat message as a list of typed blocks, plus mutable display state such as delivery
 * status, reactions and a show-time flag.
 */
package velbeno.words.messenger.data.models

import java.util.Date

// В сообщении может быть несколько блоков разных типов
data class Msg(
    val addedAt: Date = Date(),
    val isMe: Boolean = true,
    val blocks: List<MsgBlock> = emptyList(),
    var key: String? = null,
    var isShowTime: Boolean = false,
    var statusMsg: StatusMsg = StatusMsg.NONE,
    var userId: Int = 0,
    var reactions: List<ReactionPunchItem> = emptyList(),
    var promoReaction: Boolean = false,
    var invalidate: Boolean = false,
    var type: MsgType = MsgType.SYSTEM
) {
    // Для чата новостей сначала ищется текстовый блок, иначе первый показываемый блок
    fun previewBlock(newsChat: Boolean): MsgBlock? =
        (if (newsChat) blocks.filterIsInstance<TextMsgBlock>().firstOrNull() else null)
            ?: blocks.firstOrNull {
                // Other block kinds are skipped, so a message holding only those gives null.
                it is TextMsgBlock || it is ImageMsgBlock ||
                        it is ChatBlock || it is RiddleAnswerBlock
            }

    /**
     * Computed once on first read from the first text block; it is empty when there is no text
     * block or its links are null.
     */
    val links: List<String> by lazy {
        (blocks.firstOrNull { it is TextMsgBlock } as? TextMsgBlock)?.links
            ?: emptyList()
    }
}

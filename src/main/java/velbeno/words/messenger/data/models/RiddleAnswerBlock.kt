/*
 * Message block holding an answer string and a user id.
 */
package velbeno.words.messenger.data.models

data class RiddleAnswerBlock(
    val answer: String,
    val userId: Int
) : MsgBlock()

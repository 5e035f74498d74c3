/*
 * Validator link that fails when the newest message has isMe equal to true; an empty list or a
 * null flag goes on to the next link.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg

class LastMsgNotMy(next: WordValidator?) : WordValidator(next) {

    override fun test(word: String, msgs: List<Msg>): ValidationResult {
        val isLastMessageMine = msgs.lastOrNull()?.isMe
        return if (isLastMessageMine == true) {
            SimpleValidationResult(false)
        }  else super.test(word, msgs)
    }

}

/*
 * Base of a validator chain: each link returns its own result or delegates to next, and the
 * chain's end passes.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg

abstract class WordValidator(private val next: WordValidator? = null) {
    open fun test(word: String, msgs: List<Msg>): ValidationResult {
        return if (next != null) {
            return next.test(word, msgs)
        } else SimpleValidationResult(true)
    }
}

/*
 * Validator link that fails input shorter than two characters, including empty input, and passes
 * longer input on.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg

class TooShort(
  next: WordValidator?
): WordValidator(next) {

    override fun test(word: String, msgs: List<Msg>): ValidationResult {
        return if (word.length < 2) {
            SimpleValidationResult(false)
        } else super.test(word, msgs)
    }

}

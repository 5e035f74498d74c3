/*
 * Validator link that accepts any input containing a space after cleaning, ending the chain early;
 * single words go on to the next link.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg

class IsSentence(next: WordValidator?): WordValidator(next) {

    private val sentenceChecker = SentenceChecker()

    override fun test(word: String, msgs: List<Msg>): ValidationResult {
        return if (sentenceChecker.invoke(word)) {
            SimpleValidationResult(true)
        } else {
            super.test(word, msgs)
        }
    }

}

/*
 * Validator link enforcing the word chain: the input must begin with the last letter of the newest
 * single-word text block. If no such block exists, or the input is empty, the check goes on to the
 * next link; a mismatch fails with the expected letter attached.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock

class StartsWithEndLetter(
  next: WordValidator?
): WordValidator(next) {

    private val textCleaner = TextCleaner()
    private val sentenceChecker = SentenceChecker()

    override fun test(word: String, msgs: List<Msg>): ValidationResult {
        val lastChar = getLastChar(msgs)
        if (lastChar == null) return super.test(word, msgs) else {
            val firstChar = word.firstOrNull()
            // Comparison ignores case, so after "Cat" the word "tree" passes, while "dog" fails
            // with the letter 't'.
            if (firstChar == null || firstChar.equals(lastChar, true)) {
                return super.test(word, msgs)
            }
        }
        return CharValidationResult(false, lastChar)
    }

    private fun getLastChar(msgs: List<Msg>): Char? {
        // Walks messages and their blocks newest first, so after "apple" then "nice day" the
        // expected letter is 'e'.
        for (i in msgs.size-1 downTo 0) {
            val msg = msgs[i]
            for (u in msg.blocks.size-1 downTo 0) {
                val block = msg.blocks[u]
                if (block is TextMsgBlock) {
                    if (!sentenceChecker.invoke(block.textMsg)) {
                        // blocks without any latin letters are skipped
                        val lastChar = textCleaner.invoke(block.textMsg)
                            .trim().lastOrNull()
                        if (lastChar != null) return lastChar
                    }
                }
            }
        }
        return null
    }

}

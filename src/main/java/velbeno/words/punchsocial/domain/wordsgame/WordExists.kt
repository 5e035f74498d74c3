package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock

class WordExists(
    next: WordValidator?
): WordValidator(next) {

    private val sentenceChecker = SentenceChecker()
    private val textCleaner = TextCleaner()

    /**
     * Messages are scanned oldest first; the first single-word block that, cleaned as the word is,
     * equals it ignoring case returns the repeat result.
     */
    override fun test(word: String, msgs: List<Msg>): ValidationResult {
        for (msg in msgs) {
            for (block in msg.blocks) {
                if (block is TextMsgBlock && !sentenceChecker.invoke(block.textMsg)) {
                    if (textCleaner.invoke(block.textMsg).trim().equals(word, true)) {
                        return WordExistsValidationResult
                    }
                }
            }
        }
        return super.test(word, msgs)
    }

}

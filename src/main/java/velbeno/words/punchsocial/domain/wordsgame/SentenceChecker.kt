/*
 * Treats text as a sentence when, once cleaned and trimmed, it still contains a space.
 */
package velbeno.words.punchsocial.domain.wordsgame

class SentenceChecker {

    private val textCleaner = TextCleaner()

    operator fun invoke(text: String): Boolean {
        return textCleaner.invoke(text)
            .trim()
            .contains(" ")
    }

}

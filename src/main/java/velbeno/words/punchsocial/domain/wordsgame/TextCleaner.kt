/*
 * Keeps only ASCII letters and spaces, so "Hi, there!" becomes "Hi there".
 */
package velbeno.words.punchsocial.domain.wordsgame

class TextCleaner {

    private val reg = "[^A-Za-z ]".toRegex()

    operator fun invoke(text: String): String {
        return text.replace(reg, "")
    }

}

/*
 * Prefixes a MeaningWord's text; a null prefix leaves no leading space.
 */
@file:JvmName("MeaningWordKt")

package velbeno.words.words_data.data.model

fun MeaningWord.textWithPrefix(): String {
    return "${prefix ?: ""} $text".trim()
}

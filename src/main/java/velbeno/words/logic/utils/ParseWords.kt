package velbeno.words.logic.utils

private val WORD_SEPARATORS = Regex("[^\\p{L}\\p{N}'’-]+")

/** The words of a phrase in order, without spaces and punctuation: "Hi, how are you?" gives Hi, how, are, you. */
fun parseWords(phrase: String): List<String> = phrase.split(WORD_SEPARATORS).filter { it.isNotEmpty() }

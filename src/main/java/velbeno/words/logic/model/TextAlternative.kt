package velbeno.words.logic.model

/** One option of a text quiz: a word and its translation. */
data class TextAlternative(val text: String?, val translation: String?)

package velbeno.words.words_data.data.model

/**
 * What a word list shows and pronounces.
 */
interface ViewableWord {
    val meaningId: Long
    val text: String?
    val translation: String?
    val soundUrl: String?
}

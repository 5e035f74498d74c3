package velbeno.words.words_data.data.model

/**
 * Another meaning with the same spelling and how often it is used, in percent.
 */
interface Frequency {
    val meaningId: Long
    val percent: Double
    val translation: String?
}

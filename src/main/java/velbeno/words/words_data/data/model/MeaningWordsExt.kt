package velbeno.words.words_data.data.model

/**
 * wordsetId - не null только в тех случаях, когда слово берется из полного списка вордсета
 */
data class MeaningWordsExt(
    val word: MeaningWord,
    val wordsetId: Int? = null
)

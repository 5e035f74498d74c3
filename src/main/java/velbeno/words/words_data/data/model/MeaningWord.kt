package velbeno.words.words_data.data.model

/**
 * One meaning of a word as the dictionary gives it.
 */
interface MeaningWord : ViewableWord {
    val difficultyLevel: Int?
    val posCode: String?
    val prefix: String?
    val transcription: String?
    val examples: List<Example?>?
    val frequences: List<Frequency?>?
    val isGold: Boolean
    val imageUrl: String?
    val isIrregular: Boolean
    val pastTense: String?
    val pastParticiple: String?
    val mnemonicType: String?
    val mnemonicValue: String?
    val definition: String?
    val translationNote: String?

    companion object {
        /**
         * How widely this meaning is used among the meanings spelt the same; a meaning with no
         * such list is the only one, the most used.
         */
        fun MeaningWord.getDiffusedWord(): DiffusedWordEnum =
            frequences?.firstOrNull { it?.meaningId == meaningId }?.grade ?: DiffusedWordEnum.FREQUENTLY_1
    }
}

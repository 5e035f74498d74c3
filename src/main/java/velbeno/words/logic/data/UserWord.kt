package velbeno.words.logic.data

/** The learning state of one word of mine, as the spaced-repetition rules read it. */
interface UserWord {
    val meaningId: Long
    val text: String?
    val translation: String?
    val imageUrl: String?
    val status: UserWordStatus
    /** When the word was last trained, in the time unit of [velbeno.words.logic.utils.Platform.currentTime]. */
    val trainedTime: Long?
    val correctAnswersNumber: Int
    val trainingIntervalsNumber: Int
}

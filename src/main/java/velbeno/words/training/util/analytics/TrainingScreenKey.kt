package velbeno.words.training.util.analytics

/**
 * The screen a training was started from, reported as the event's "page".
 */
enum class TrainingScreenKey(private val screenName: String) {
    WORDSET("wordset"),
    WORDS_LIST("words list");

    fun getScreenName(): String = screenName
}

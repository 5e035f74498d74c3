package velbeno.words.words_card

/**
 * What the word card asks of the app.
 */
interface WordsCardFeatureRequest {
    /**
     * Opens my dictionary, where an added word now stands.
     */
    fun openDictionary()
}

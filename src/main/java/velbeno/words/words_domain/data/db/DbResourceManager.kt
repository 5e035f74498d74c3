package velbeno.words.words_domain.data.db

/**
 * The files kept for my words offline (their sounds).
 */
interface DbResourceManager {
    /**
     * The meaning's sound changed: its saved file is out of date.
     */
    fun onMeaningSoundChanged(meaningId: Long)

    /**
     * Removes the saved files of words I no longer have.
     */
    fun executeClearOldResource()
}

/*
 * Keeps the search wordset id in private shared preferences. The file is read or written on each
 * access to the property.
 */
package velbeno.words.mywords.data.preferences

import android.content.Context
import javax.inject.Inject

class UserPreferencesMyWordsImpl @Inject constructor(context: Context) : UserPreferencesMyWords {

    private val prefs = context.getSharedPreferences("user_my_words", Context.MODE_PRIVATE)

    /**
     * Reads 0 before any write. apply() saves asynchronously, so the setter does not block.
     */
    override var searchWordsetId: Int
        get() = prefs.getInt(KEY_SEARCH_WORDSET_ID, 0)
        set(value) = prefs.edit().putInt(KEY_SEARCH_WORDSET_ID, value).apply()

    private companion object {
        const val KEY_SEARCH_WORDSET_ID = "search_wordset_id"
    }
}

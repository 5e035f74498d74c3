/*
 * Stores the chosen content locale in the private "device_prefs" shared preferences.
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import javax.inject.Inject

class ContentLocalePreferencesImpl @Inject constructor(context: Context) : ContentLocalePreferences {

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Reads null until a value is set. apply writes in the background, and setting null removes
     * the key.
     */
    override var contentLocale: String?
        get() = sharedPreferences.getString(KEY_CONTENT_LOCALE, null)
        set(value) = sharedPreferences.edit().putString(KEY_CONTENT_LOCALE, value).apply()

    companion object {
        private const val PREFS_NAME = "device_prefs"
        private const val KEY_CONTENT_LOCALE = "KEY_CONTENT_LOCALE"
    }
}

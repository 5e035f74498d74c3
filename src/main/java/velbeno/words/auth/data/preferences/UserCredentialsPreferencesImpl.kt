/*
 * Keeps the signed-in account in a private SharedPreferences file, with one key per property.
 * Every setter writes through apply, so a read that follows sees the new value at once while the
 * disk write happens in the background.
 */
package velbeno.words.auth.data.preferences

import android.content.Context

import javax.inject.Inject

class UserCredentialsPreferencesImpl @Inject constructor(
    context: Context
) : UserCredentialsPreferences {

    companion object {
        private const val PREFS_NAME = "auth_credentials"
        private const val KEY_LOGIN = "login"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_TOKEN = "token"
        private const val KEY_LOGIN_TYPE = "login_type"
    }

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var login: String?
        get() = preferences.getString(KEY_LOGIN, null)
        set(value) = preferences.edit().putString(KEY_LOGIN, value).apply()

    /**
     * Reads 0 when no id is stored, for example after clear.
     */
    override var userId: Int
        get() = preferences.getInt(KEY_USER_ID, 0)
        set(value) = preferences.edit().putInt(KEY_USER_ID, value).apply()

    /**
     * A null token is what signed out means. Putting null removes the key, so the next read
     * returns null again.
     */
    override var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    /**
     * Reads -1 when no login type is stored.
     */
    override var loginType: Int
        get() = preferences.getInt(KEY_LOGIN_TYPE, -1)
        set(value) = preferences.edit().putInt(KEY_LOGIN_TYPE, value).apply()

    override fun clear() {
        // Removes all four keys in one edit, so token reads null afterwards and the account counts
        // as gone.
        preferences.edit().clear().apply()
    }
}

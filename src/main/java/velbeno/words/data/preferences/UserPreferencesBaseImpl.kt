/*
 * Keeps per-user flags in the "words_prefs" file and exposes the popup counter as an rx Preference
 * over that same file. The popup-shown flag is held in a static field rather than in the file.
 */
package velbeno.words.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import velbeno.words.auth.data.preferences.AuthUserPreferences

/** UserPreferencesBase and AuthUserPreferences on the shared "words_prefs" file. */
open class UserPreferencesBaseImpl(context: Context) : UserPreferencesBase, AuthUserPreferences {

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    override val isFirstLaunch: Boolean
        get() {
            // Reading has a side effect: the first read returns true and stores false, so every
            // later read returns false, even in the same session. Read it once and keep the value.
            val first = sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)
            if (first) sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
            return first
        }

    /**
     * Backed by the same file as sharedPreferences, so when clearUserPreferences removes this key
     * the counter reads 0 again.
     */
    override val popupShownCounter: Preference<Long> = rxSharedPreferences.getLong(KEY_POPUP_COUNTER, 0L)

    override fun isSomePopupShownOnCurrentSession(): Boolean = popupShownThisSession

    override fun somePopupShowed() {
        popupShownThisSession = true
    }

    override var needToImpersonate: Boolean
        get() = sharedPreferences.getBoolean(KEY_NEED_TO_IMPERSONATE, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_NEED_TO_IMPERSONATE, value).apply()

    override fun clearUserPreferences() {
        // Only these two keys are removed. KEY_FIRST_LAUNCH stays, so a logout does not bring back
        // the first-launch state, and the in-memory popup flag is also left as it is.
        sharedPreferences.edit()
            .remove(KEY_POPUP_COUNTER)
            .remove(KEY_NEED_TO_IMPERSONATE)
            .apply()
    }

    companion object {
        const val PREFS_NAME = "words_prefs"
        private const val KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH"
        private const val KEY_POPUP_COUNTER = "KEY_POPUP_SHOWN_COUNTER"
        private const val KEY_NEED_TO_IMPERSONATE = "KEY_NEED_TO_IMPERSONATE"

        /** Per process, so a new start may show a popup again. */
        @Volatile
        private var popupShownThisSession = false
    }
}

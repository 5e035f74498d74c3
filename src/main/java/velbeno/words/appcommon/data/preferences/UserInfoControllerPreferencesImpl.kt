/*
 * Keeps the user's knowledge level as a string and a three-way requested-study flag in the
 * "words_prefs" SharedPreferences file. LeadGenerationPreferenceImpl reads the flag from that same
 * file and key. Reads use the SharedPreferences instance, and writes use one Editor created at
 * construction and committed with apply().
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.RxSharedPreferences

import javax.inject.Inject

class UserInfoControllerPreferencesImpl @Inject constructor(context: Context) :
    UserInfoControllerPreferences {

    private val editor: SharedPreferences.Editor =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences: RxSharedPreferences =
        RxSharedPreferences.create(sharedPreferences)

    override var userLevelKnowledge: String
        get() {
            val userKnowledge =
                sharedPreferences.getString(KEY_USER_LEVEL_KNOWLEDGE, null)
            // getString returns null for a missing key; that null is mapped to an empty string so
            // callers never receive null.
            return userKnowledge ?: ""
        }
        set(value) {
            editor
                .putString(KEY_USER_LEVEL_KNOWLEDGE, value)
                .apply()
        }

    override val isRequestedStudyPreviously: Boolean?
        get() = if (sharedPreferences.contains(KEY_REQUESTED_STUDY_PREVIOUSLY)) {
            sharedPreferences.getBoolean(KEY_REQUESTED_STUDY_PREVIOUSLY, false)
        } else {
            null
        }

    override fun setRequestedStudyPreviously(requestedStudyPreviously: Boolean?) {
        // Null removes the key instead of storing false, which makes the getter report null
        // (unset) again.
        if (requestedStudyPreviously == null) {
            editor.remove(KEY_REQUESTED_STUDY_PREVIOUSLY).apply()
        } else {
            editor.putBoolean(KEY_REQUESTED_STUDY_PREVIOUSLY, requestedStudyPreviously).apply()
        }
    }

    companion object {

        const val PREFS_NAME = "words_prefs"

        private const val KEY_USER_LEVEL_KNOWLEDGE = "user_level_knowledge"
        private const val KEY_REQUESTED_STUDY_PREVIOUSLY = "requested_study_previously"
    }
}

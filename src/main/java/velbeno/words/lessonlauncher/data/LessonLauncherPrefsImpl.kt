/*
 * Keeps one lesson id in private shared preferences: the lesson whose banner was last marked
 * shown. Storing a new id replaces the old one, and clear removes it.
 */
package velbeno.words.lessonlauncher.data

import android.content.Context
import javax.inject.Inject

class LessonLauncherPrefsImpl @Inject constructor(context: Context) : LessonLauncherPrefs {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Only the last stored id matches. With nothing stored, the null default never equals a lesson
     * id, so the answer is false.
     */
    override fun isBannerShown(lessonId: String): Boolean =
        preferences.getString(KEY_BANNER_LESSON_ID, null) == lessonId

    override fun setBannerShown(lessonId: String) {
        preferences.edit().putString(KEY_BANNER_LESSON_ID, lessonId).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "velbeno.words.lessonlauncher.prefs"
        private const val KEY_BANNER_LESSON_ID = "key_banner_lesson_id"
    }
}

/*
 * Persists lesson starts and clean exits in private shared preferences, so a later instance can
 * still see a lesson that never finished. onStartLesson stores the start time and clears the exit
 * flag, onEndLesson sets the flag back only for its own start, and didEndCorrectly checks both
 * within one week.
 */
package velbeno.schoollesson.data

import android.content.Context
import android.text.format.DateUtils
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject

class LessonErrorDetectorImpl @Inject constructor(
    private val context: Context
) : LessonErrorDetector {

    companion object {
        const val KEY_LAST_POSSIBLE_ERROR_TIME = "KEY_LAST_POSSIBLE_ERROR_TIME"
        const val KEY_SUCCESSFUL_LESSON_EXIT = "KEY_SUCCESSFUL_LESSON_EXIT"
        const val PREFS_NAME = "velbeno.words.lesson"
    }

    private val rxSharedPreferences = RxSharedPreferences.create(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )
    private val lessonExitWithoutError = rxSharedPreferences.getBoolean(KEY_SUCCESSFUL_LESSON_EXIT, true)
    private val lastPossibleErrorTime = rxSharedPreferences.getLong(KEY_LAST_POSSIBLE_ERROR_TIME, 0L)
    /**
     * Kept in memory only, so a new instance cannot end a start made by an earlier one.
     */
    private var lessonStarts = false

    override fun onStartLesson() {
        // An unfinished start under a week old blocks this one, and its older time is kept.
        if (lessonExitWithoutError.get() || isErrorHappensLongTimeAgo()) {
            lessonStarts = true
            lastPossibleErrorTime.set(System.currentTimeMillis())
            lessonExitWithoutError.set(false)
        }
    }

    /**
     * Returns true if more than a week has passed since the last recorded lesson start.
     */
    private fun isErrorHappensLongTimeAgo(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastPossibleError = currentTime - lastPossibleErrorTime.get()
        return timeSinceLastPossibleError > DateUtils.WEEK_IN_MILLIS
    }

    override fun onEndLesson() {
        if (lessonStarts) {
            lessonStarts = false
            lessonExitWithoutError.set(true)
        }
    }

    override fun didEndCorrectly(): Boolean {
        // Example: a lesson starts on day 0 and is never ended; a new instance returns true on day
        // 2 and false on day 8.
        return !isErrorHappensLongTimeAgo() &&
                !lessonExitWithoutError.get() &&
                !lessonStarts
    }
}

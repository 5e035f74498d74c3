package velbeno.schoollesson

import android.util.Log

/**
 * The lesson session's log (connection, permissions, state changes).
 */
object log {
    private const val TAG = "LessonSession"

    fun session(message: String) {
        Log.d(TAG, message)
    }
}

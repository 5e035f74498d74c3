/*
 * A lesson's action is absent, or has a string resource text, enabled and loading flags, and a
 * schedule-screen flag that is off by default.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import androidx.annotation.StringRes

sealed class MobileLessonAction {
    object None : MobileLessonAction()
    data class Action(
        val isEnabled: Boolean,
        @StringRes val text: Int,
        val isLoading: Boolean,
        val openScheduleScreen: Boolean = false
    ) : MobileLessonAction()
}

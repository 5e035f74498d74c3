/*
 * Callbacks for leaving a lesson, either at once or after asking the user to confirm.
 */
package velbeno.schoollesson.util.ui

interface ILessonConnectionDelegate {
    fun doExitLesson()
    fun doExitLessonWithConfirmation()
}

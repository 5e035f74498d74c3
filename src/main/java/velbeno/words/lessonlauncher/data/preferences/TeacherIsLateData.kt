/*
 * Persisted state pairing a next-lesson time value with a visibility flag.
 */
package velbeno.words.lessonlauncher.data.preferences

data class TeacherIsLateData(
    val nextLessonDateTime: Long,
    val isVisible: Boolean
)

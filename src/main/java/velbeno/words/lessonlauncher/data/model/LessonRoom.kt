/*
 * Immutable record of one lesson room: start time, nullable end time, link, identifiers and a
 * nullable absence callback.
 */
package velbeno.words.lessonlauncher.data.model

data class LessonRoom(
    val startAt: Long,
    val endAt: Long?,
    val link: String,
    val lessonId: String,
    val lessonType: String,
    val scope: String,
    val studentId: Long,
    val teacherIsAbsentCallback: String?
)

package velbeno.words.lessonlauncher.data.model

/**
 * One lesson room announced for the user in the realtime database, with its teacher.
 */
data class LessonNotification(
    val room: LessonRoom,
    val teacher: Teacher
)

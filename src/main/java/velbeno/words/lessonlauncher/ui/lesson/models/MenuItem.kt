/*
 * Lesson menu choices: three carry the product or teacher id they act on, and all are
 * Serializable.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import java.io.Serializable

sealed class MenuItem : Serializable {
    data class RescheduleLesson(
        val productId: Long
    ) : MenuItem()

    data class CancelReschedule(
        val productId: Long
    ) : MenuItem()

    data class ContactTeacher(
        val teacherId: Long
    ) : MenuItem()

    object OpenSchedule : MenuItem()
}

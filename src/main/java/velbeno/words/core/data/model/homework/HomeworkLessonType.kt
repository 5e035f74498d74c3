/*
 * The kind of a homework lesson: GENERAL, REVISE or UNKNOWN.
 */
package velbeno.words.core.data.model.homework

enum class HomeworkLessonType {
    GENERAL,
    REVISE,
    UNKNOWN
}

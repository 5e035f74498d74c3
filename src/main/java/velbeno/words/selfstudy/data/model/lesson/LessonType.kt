/*
 * Lesson kinds, each paired with the exact string matched against the lesson's type field.
 */
package velbeno.words.selfstudy.data.model.lesson

enum class LessonType(val typeString: String) {
    REGULAR("regular"),
    PROMOTION("promotion"),
}

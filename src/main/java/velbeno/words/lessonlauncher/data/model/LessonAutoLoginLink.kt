/*
 * The backend's answer: the room link wrapped into an auto-login link.
 */
package velbeno.words.lessonlauncher.data.model

data class LessonAutoLoginLink(
    val link: String
)

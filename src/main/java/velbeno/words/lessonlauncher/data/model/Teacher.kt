/*
 * Immutable record of a teacher's numeric id, name and nullable avatar URL.
 */
package velbeno.words.lessonlauncher.data.model

data class Teacher(
    val id: Long,
    val name: String,
    val avatarUrl: String?,
)

package velbeno.words.lessonlauncher.ui.lesson.models

import velbeno.words.core.data.model.Picture

/**
 * The card's picture: the teacher's photo with the product's flag, or a placeholder.
 */
sealed class TeacherAvatar {
    data class PlaceholderAvatar(val picture: Picture) : TeacherAvatar()

    data class TeacherProductAvatar(
        val teacherAvatar: Picture,
        val productAvatar: Picture
    ) : TeacherAvatar()
}

/*
 * A lesson either has a list of menu items or none.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

sealed class MenuInfo {
    data class HasMenu(
        val items: List<MenuItem>
    ) : MenuInfo()

    object None : MenuInfo()
}

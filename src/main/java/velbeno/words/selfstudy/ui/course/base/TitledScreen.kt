/*
 * Builds a screen title from text that has already been resolved.
 */
package velbeno.words.selfstudy.ui.course.base

interface TitledScreen {
    fun getTitle(text: String): String
}

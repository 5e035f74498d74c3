/*
 * A screen that builds its title from a string resource id.
 */
package velbeno.words.selfstudy.ui.course.base

interface TitledFragment {
    fun getTitle(id: Int): String
}

/*
 * Groups the string key constants used for profile widget parameters.
 */
package velbeno.words.profilestudent.ui.widget

object ProfileWidgetParam {
    const val KEY_SRC = "SRC"
    const val KEY_PAGE = "page"
    const val KEY_CONTROL = "control"
}

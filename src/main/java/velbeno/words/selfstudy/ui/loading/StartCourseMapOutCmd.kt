/*
 * Out command for when content loading has succeeded, telling the holder to open the course map.
 */
package velbeno.words.selfstudy.ui.loading

data class StartCourseMapOutCmd(val isFirstTime: Boolean) : ContentLoadingOutCmd()

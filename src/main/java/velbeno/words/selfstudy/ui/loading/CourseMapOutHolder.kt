/*
 * Turns the loading screen's out commands into navigation. A successful start replaces the whole
 * stack with the course map. An error replaces it with a connection-error screen whose retry opens
 * a fresh loading screen as the new root.
 */
package velbeno.words.selfstudy.ui.loading

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.ui.course.coursemap.CourseMapScreen
import velbeno.words.selfstudy.ui.loading.error.ConnectionErrorScreen
import velbeno.words.selfstudy.ui.loading.error.RetryOutCmd

class CourseMapOutHolder(private val router: MvpRouter) {

    val out: (ContentLoadingOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is StartCourseMapOutCmd -> {
                router.newRootScreen(CourseMapScreen)
            }
            is ContentLoadingErrorOutCmd -> {
                router.newRootScreen(ConnectionErrorScreen {
                    // Only RetryOutCmd is acted on. Any other command from the error screen does
                    // nothing.
                    when (it) {
                        is RetryOutCmd -> router.newRootScreen(ContentLoadingScreen)
                    }
                })
            }
        }
    }
}

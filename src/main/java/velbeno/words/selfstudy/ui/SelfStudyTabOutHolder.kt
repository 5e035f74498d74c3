/*
 * Maps each tab out command to a new root screen on the given router, which clears the tab's
 * stack.
 */
package velbeno.words.selfstudy.ui

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.ui.course.coursemap.CourseMapScreen
import velbeno.words.selfstudy.ui.loading.ContentLoadingScreen

class SelfStudyTabOutHolder(private val router: MvpRouter) {
    /**
     * The tab presenter receives this lambda through setOut.
     */
    val out = { cmd: SelfStudyTabOutCmd ->
        when (cmd) {
            ContentLoadingCmd -> {
                router.newRootScreen(ContentLoadingScreen)
            }
            StartCourseCmd -> {
                router.newRootScreen(CourseMapScreen)
            }
        }
    }
    
}

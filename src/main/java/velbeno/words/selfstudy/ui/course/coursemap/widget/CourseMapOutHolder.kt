/*
 * Turns course map output commands into navigation. The out function value matches each command
 * type to a screen and a router call. Opening a course calls newRootScreen on the main router,
 * which replaces its stack. Streak, ad and energy screens are pushed with navigateTo. The loading
 * command is the only one that goes through selfStudyTabRouter, where it resets the tab's root.
 */
package velbeno.words.selfstudy.ui.course.coursemap.widget

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.SelfStudyExercisesScreen
import velbeno.words.selfstudy.ui.course.ad.SelfStudyAdScreen
import velbeno.words.selfstudy.ui.course.coursemap.CourseMapOutCmd
import velbeno.words.selfstudy.ui.course.coursemap.OpenAdOutCmd
import velbeno.words.selfstudy.ui.course.coursemap.OpenCourseOutCmd
import velbeno.words.selfstudy.ui.course.coursemap.OpenEnergyOutCmd
import velbeno.words.selfstudy.ui.course.coursemap.OpenLoadingCmd
import velbeno.words.selfstudy.ui.course.coursemap.OpenStreakOutCmd
import velbeno.words.selfstudy.ui.energy.EnergyCounterScreen
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteScreen
import velbeno.words.selfstudy.ui.loading.ContentLoadingScreen
import velbeno.words.selfstudy.ui.streak.DailyStreakScreen

class CourseMapOutHolder(
    private val router: MvpRouter,
    private val selfStudyTabRouter: MvpRouter,
    private val featureRequest: SelfStudyFeatureRequest
) {

    /**
     * Held as a function-typed property so it can be passed straight to a producer of commands as
     * its callback.
     */
    val out: (CourseMapOutCmd) -> Unit = { outCmd ->
        when (outCmd) {
            is OpenCourseOutCmd -> router.newRootScreen(
                SelfStudyExercisesScreen(
                    outCmd.info,
                    outCmd.isRepeating
                )
            )
            is OpenEnergyOutCmd -> openEnergyScreen()
            is OpenStreakOutCmd -> router.navigateTo(DailyStreakScreen)
            is OpenAdOutCmd -> router.navigateTo(SelfStudyAdScreen)
            is OpenLoadingCmd -> selfStudyTabRouter.newRootScreen(ContentLoadingScreen)

        }
    }

    /**
     * Reads the featureRequest flags each time it is called, so the choice of screen follows their
     * current values. The infinite-energy case skips the counter screen and its book-intro flag.
     */
    private fun openEnergyScreen() {
        if (featureRequest.hasUserInfiniteEnergy) {
            router.navigateTo(EnergyInfiniteScreen)
        } else {
            router.navigateTo(EnergyCounterScreen(featureRequest.isBookIntroLessonAvailable))
        }
    }
}

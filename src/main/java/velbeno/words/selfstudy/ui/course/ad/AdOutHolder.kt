/*
 * Turns each ad screen command into navigation: a close goes back through the router, and the
 * lesson-form command opens the leadgen screen.
 */
package velbeno.words.selfstudy.ui.course.ad

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest

internal class AdOutHolder(
    private val router: MvpRouter,
    private val featureRequest: SelfStudyFeatureRequest
) {
    val out: (AdScreenOutCmd) -> Unit = {
        when (it) {
            CloseAdScreenOutCmd -> router.back()
            OpenLessonFormAdOutCmd -> featureRequest.openLeadgenScreen()
        }
    }
}

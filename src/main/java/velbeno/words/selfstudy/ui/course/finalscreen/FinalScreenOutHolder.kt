/*
 * Turns final-screen commands into navigation and analytics. The out function switches on the
 * command kind and does one of four things: it opens the self-study tab, replaces the whole back
 * stack with the full daily-streak screen, pushes the daily-streak screen, or pushes the ad
 * screen. Its type matches the out function that the presenters in this package receive in their
 * constructors.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.course.ad.SelfStudyAdScreen
import velbeno.words.selfstudy.ui.streak.DailyStreakScreen
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullScreen
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

class FinalScreenOutHolder(
    private val router: MvpRouter,
    private val featureRequest: SelfStudyFeatureRequest,
    private val analytics: SelfStudyAnalytics
) {

    val out: (FinalScreenOutCmd) -> Unit = {
        when (it) {
            CloseOutCmd -> {
                featureRequest.openSelfStudyTab()
            }
            is NextTrainingOutCmd -> {
                // First-time lessons use newRootScreen, so the full streak screen replaces the
                // stack instead of being pushed on top of it.
                if (it.isFirstTimeLesson) {
                    router.newRootScreen(DailyStreakFullScreen)
                } else {
                    // When the day entry is null nothing happens at all: no goal event is tracked
                    // and no navigation takes place.
                    it.data?.let {
                        with(it) {
                            val safeGoal = safeGoal()
                            val safeStars = safeStars()
                            // The goal event is tracked only on an exact match. For example, goal
                            // 3 with stars 3 is tracked, while goal 3 with stars 2 is not, though
                            // it still navigates.
                            if (safeStars == safeGoal) {
                                analytics.trackSelfStudyGoalAchived(
                                    safeGoal,
                                    safeStars
                                )
                            }
                        }
                        router.navigateTo(DailyStreakScreen)
                    }
                }
            }
            BookLessonOutCmd -> {
                router.navigateTo(SelfStudyAdScreen)
            }
        }
    }
}

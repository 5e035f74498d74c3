/*
 * Turns full-screen streak commands into navigation. Close finishes the router chain, and next
 * opens DailyStreakScreen after first logging a goal-achieved event when stars equal the goal.
 */
package velbeno.words.selfstudy.ui.streak.full

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.ui.streak.DailyStreakScreen
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

class DailyStreakFullOutHolder(private val router: MvpRouter, private val analytics: SelfStudyAnalytics) {

    val out: (DailyStreakFullOutCmd) -> Unit = { dailyStreakOut ->
        when (dailyStreakOut) {
            is CloseStreakScreenOutCmd -> {
                router.finishChain()
            }
            is NextStreakScreenOutCmd -> {
                // With null data nothing happens, neither analytics nor navigation.
                dailyStreakOut.data?.let {
                    val goal = it.safeGoal()
                    val progress = it.safeStars()
                    // For example, goal 5 with 5 stars logs the event, while 4 stars only
                    // navigates.
                    if (progress == goal) {
                        analytics.trackSelfStudyGoalAchived(goal, progress)
                    }
                    router.navigateTo(DailyStreakScreen)
                }
            }
        }
    }
}

/*
 * Handles every out command the same way, sending the router back to SelfStudyTabScreen whichever
 * command arrives.
 */
package velbeno.words.selfstudy.ui.streak

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.ui.SelfStudyTabScreen

class DailyStreakOutHolder @Inject constructor(
    private val router: MvpRouter
) : IDailyStreakOutHolder {

    override val out: (DailyStreakOutCmd) -> Unit = {
        router.backTo(SelfStudyTabScreen)
    }
}

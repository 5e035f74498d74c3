/*
 * Handles every streak-screen out command by opening the self-study tab through the feature
 * request, whichever command arrives.
 */
package velbeno.words.selfstudy.ui.streak

import javax.inject.Inject

import velbeno.words.selfstudy.SelfStudyFeatureRequest

class DailyStreakFinalOutHolder @Inject constructor(
    private val featureRequest: SelfStudyFeatureRequest
) : IDailyStreakOutHolder {

    override val out: (DailyStreakOutCmd) -> Unit = {
        featureRequest.openSelfStudyTab()
    }
}

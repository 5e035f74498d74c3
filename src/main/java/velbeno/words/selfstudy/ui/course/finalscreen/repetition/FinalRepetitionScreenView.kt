/*
 * View contract with one command that toggles the trial balloon; the latest call replaces earlier
 * ones and is replayed to attached views.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FinalRepetitionScreenView : MvpView {
    fun toggleTrialBalloonVisibility(isAfterTrial: Boolean)
}

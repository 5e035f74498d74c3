/*
 * Declares what the rating screen shows, with progress and error calls inherited from
 * MoxyProgressIndicator.
 */
package velbeno.schoollesson.ui.rate.root

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.schoollesson.domain.rate.RateStep
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface RateLessonView : MvpView, MoxyProgressIndicator {

    /**
     * A skipped step is never replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showStep(step: RateStep)

    /**
     * Only the latest counter is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStepOf(currentStep : Int, stepNumber : Int)

}

/*
 * Declares the screen's view contract, which adds no methods of its own beyond those inherited
 * from MoxyProgressIndicator.
 */
package velbeno.schoollesson.ui.rate.initial

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface InitialRateLessonView : MvpView, MoxyProgressIndicator

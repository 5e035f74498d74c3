package velbeno.words.ui.onboardingmain

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The screen shows fixed content, so it takes no commands.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface OnboardingMainView : MvpView

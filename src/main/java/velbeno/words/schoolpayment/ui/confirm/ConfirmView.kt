/*
 * Declares the confirmation view as a progress indicator whose commands use AddToEndSingleStrategy
 * unless a command sets its own strategy.
 */
package velbeno.words.schoolpayment.ui.confirm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConfirmView : MvpView, MoxyProgressIndicator

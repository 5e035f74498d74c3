/*
 * A view with no commands. AddToEndSingleStrategy applies to any command added to this interface
 * without its own strategy.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RescheduleVacationView : MvpView

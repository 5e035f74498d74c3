/*
 * Reschedule sheet view contract with no methods, so the presenter sends it no commands.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RescheduleView : MvpView {
}

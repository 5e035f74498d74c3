/*
 * View contract for the info widget; with SkipStrategy, showCancelState reaches only views
 * attached at call time and is not replayed to views attached later.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetView

@StateStrategyType(SkipStrategy::class)
interface MultiProductInfoView : BaseWidgetView {

    fun showCancelState(rescheduleState: RescheduleState)
}

/*
 * The view contract for the manager footer. It declares no commands, so the presenter pushes
 * nothing to the view.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PersonalManagerView : MvpView {
}

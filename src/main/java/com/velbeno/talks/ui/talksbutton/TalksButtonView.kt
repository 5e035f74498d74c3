/*
 * Declares the button view contract.
 */
package com.velbeno.talks.ui.talksbutton

import com.velbeno.talks.ui.showcase.TalksButtonState
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(SkipStrategy::class)
interface TalksButtonView : MvpView {

    /**
     * Overrides the interface's SkipStrategy, so only the latest state is kept and replayed to a
     * reattached view.
     */
    @AddToEndSingle
    fun setTalksState(state: TalksButtonState)
}

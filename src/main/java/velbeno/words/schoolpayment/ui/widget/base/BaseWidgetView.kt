/*
 * Declares the single render call a widget view receives; Moxy replays only the latest one to
 * reattached views.
 */
package velbeno.words.schoolpayment.ui.widget.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseWidgetView<S> : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun render(state: S)
}

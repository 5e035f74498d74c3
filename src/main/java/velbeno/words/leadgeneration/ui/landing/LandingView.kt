/*
 * Contract between LandingPresenter and LandingFragment. Every method uses AddToEndSingleStrategy,
 * so a reattached view gets the latest call of each.
 */
package velbeno.words.leadgeneration.ui.landing

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.leadgeneration.data.model.network.LandingModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface LandingView : MvpView {

    fun onPageReady(landing: LandingModel)

    fun onError()
}

/*
 * View contract for the result screen. AddToEndSingleStrategy keeps only the latest showLevel call
 * in the view state, for replay when a view attaches.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface ResultView: MvpView, MoxyProgressIndicator {
    fun showLevel(level: Int)
}

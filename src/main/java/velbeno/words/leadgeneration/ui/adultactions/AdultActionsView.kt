/*
 * Moxy view for the card screen; the class-level strategy keeps only the latest showCards call for
 * a view that attaches later.
 */
package velbeno.words.leadgeneration.ui.adultactions

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface AdultActionsView : MvpView, MoxyProgressIndicator {
    fun showCards(items: List<AdultActions>)
}

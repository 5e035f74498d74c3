/*
 * The view a ForgottenPresenter drives. bind gets the preview words and the total count, and only
 * its latest call is kept for a view that reattaches.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface ForgottenView : MoxyProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bind(words: List<*>, totalSize: Int)
}

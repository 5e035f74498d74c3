package velbeno.words.userstatistic.ui.progressapp.difficult

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface DifficultView : MoxyProgressIndicator {
    /** The difficult words' texts, and a "more" marker when there are more. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bind(words: List<Any>)
}

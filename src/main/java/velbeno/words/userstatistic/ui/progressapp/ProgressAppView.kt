/*
 * View of the progress screen. AddToEndSingle keeps only the latest learned words count and
 * replays it to any view that attaches.
 */
package velbeno.words.userstatistic.ui.progressapp

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface ProgressAppView : MoxyProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCurrentLearnedWords(wordsCount: Int)
}

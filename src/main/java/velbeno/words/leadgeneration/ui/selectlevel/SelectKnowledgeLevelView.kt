/*
 * Declares the commands sent to the level-selection view, with progress and error calls coming
 * from MoxyProgressIndicator. Each command here has its own tag, so the view state keeps only the
 * latest call of each kind for replay.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelectKnowledgeLevelView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "showLangOptions")
    fun showLangOptions(showUnknown: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "updateContinueButton")
    fun updateContinueButton(enabled: Boolean, text: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "selectLevel")
    fun selectLevel(level: Int)
}

/*
 * Declares the settings screen's calls; each keeps only its latest value, so a recreated view gets
 * both switch states back.
 */
package velbeno.words.punchsocial.ui.settings

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface JoinedSettingsView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDailyMatch(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAutoTranslate(enabled: Boolean)
}

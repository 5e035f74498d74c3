/*
 * AddToEndSingleStrategy keeps only the latest openLink for replay to a view that attaches later.
 */
package com.velbeno.talks.ui.call.notes

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TalksNotesView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun openLink(link: String)
}

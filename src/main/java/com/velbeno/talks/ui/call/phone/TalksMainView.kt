/*
 * Phone call view contract: adds an expandContent command on top of BaseTalksMainView.
 */
package com.velbeno.talks.ui.call.phone

import com.velbeno.talks.ui.call.BaseTalksMainView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TalksMainView : BaseTalksMainView {

   fun expandContent()
}

/*
 * Tablet call view contract: it adds no commands of its own beyond those in BaseTalksMainView.
 */
package com.velbeno.talks.ui.call.tablet

import com.velbeno.talks.ui.call.BaseTalksMainView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TabletTalksMainView : BaseTalksMainView {

}

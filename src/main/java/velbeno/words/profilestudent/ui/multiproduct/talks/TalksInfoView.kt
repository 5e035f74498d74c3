/*
 * View of the Talks block. SkipStrategy keeps no call declared here for a view that attaches
 * later.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetView

@StateStrategyType(SkipStrategy::class)
interface TalksInfoView : BaseWidgetView

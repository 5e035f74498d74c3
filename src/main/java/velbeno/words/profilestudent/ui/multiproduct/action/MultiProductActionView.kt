/*
 * Combines the base widget view with the progress indicator methods; SkipStrategy is only the
 * interface-level default, since the view state gives each command its own strategy.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetView

@StateStrategyType(SkipStrategy::class)
interface MultiProductActionView : BaseWidgetView, MoxyProgressIndicator

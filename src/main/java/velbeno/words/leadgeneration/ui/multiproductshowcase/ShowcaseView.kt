/*
 * Marker MVP view with no methods; any commands added would default to OneExecutionStateStrategy.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ShowcaseView : MvpView

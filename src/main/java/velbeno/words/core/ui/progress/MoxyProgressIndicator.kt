/*
 * Moxy view contract for a loading indicator that several sources can drive at once, each naming
 * itself through a key. Both commands carry the same state-strategy tag, "ProgressIndicator".
 */
package velbeno.words.core.ui.progress

import moxy.viewstate.strategy.StateStrategyType

interface MoxyProgressIndicator : MoxyErrorCatcher {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "ProgressIndicator")
    fun showProgress(key: String) // key - кто показывает лоадер, определитель источника

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "ProgressIndicator")
    fun hideProgress(key: String)
}

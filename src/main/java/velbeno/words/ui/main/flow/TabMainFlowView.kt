package velbeno.words.ui.main.flow

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.appcommon.ui.maintab.BaseTabMainFlowView

interface TabMainFlowView : BaseTabMainFlowView {

    /** Google Play services can't be used, for a reason the user can fix ([resultCode]). */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGoogleApiErrorDialog(resultCode: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startLockService()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showActionableSnack(text: String, action: String, show: Boolean)

    /** The homework answers kept on the device have reached the server. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAnswersSavedRemote()
}

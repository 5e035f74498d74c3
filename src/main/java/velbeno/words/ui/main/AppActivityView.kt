package velbeno.words.ui.main

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Messages are shown once and are not replayed when the activity is recreated.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface AppActivityView : MvpView {
    fun showToast(@StringRes text: Int)
    fun showSnack(@StringRes text: Int)
    fun showSnackString(text: String)
}

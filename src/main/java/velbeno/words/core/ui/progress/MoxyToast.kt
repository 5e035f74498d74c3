package velbeno.words.core.ui.progress

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A host that shows short messages at the bottom of the screen; each is shown once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface MoxyToast : MvpView {
    fun showSnack(@StringRes text: Int)

    fun showSnackString(text: String)
}

/*
 * Commands the login presenter sends to its screen, plus the progress methods of
 * MoxyProgressIndicator. The button state is kept under a tag, while both errors use
 * OneExecutionStateStrategy, so a view that attaches later does not see them again.
 */
package velbeno.words.auth.ui.auth.login

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AuthLoginView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(tag = "toggleLoginButton", value = AddToEndSingleTagStrategy::class)
    fun toggleLoginButton(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun errorUserNotFound(loginType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun errorUnrecognized()
}

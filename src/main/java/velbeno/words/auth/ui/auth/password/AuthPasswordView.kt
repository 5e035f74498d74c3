/*
 * Lists the commands a presenter sends to the sign-in password screen, besides the progress
 * commands of MoxyProgressIndicator. Each command's annotation tells Moxy's view state what to
 * keep for a view that attaches later.
 */
package velbeno.words.auth.ui.auth.password

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AuthPasswordView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(tag = "toggleLoginButton", value = AddToEndSingleTagStrategy::class)
    fun toggleLoginButton(isEnabled: Boolean)

    /** The error and its removal share a tag, so a new view gets only the latest of them. */
    @StateStrategyType(tag = "passwordError", value = AddToEndSingleTagStrategy::class)
    fun showErrorInvalidPassword()

    @StateStrategyType(tag = "passwordError", value = AddToEndSingleTagStrategy::class)
    fun hideError()

    /**
     * Runs once and is then dropped, so a recreated view does not show it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResetPasswordUnavailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKeyboard()
}
